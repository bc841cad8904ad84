package com.selvavio.chaozhi.network;

/**
 * 标识接口
 */
public interface ServiceMarker {
}
