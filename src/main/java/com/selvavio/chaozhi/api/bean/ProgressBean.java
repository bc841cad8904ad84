package com.selvavio.chaozhi.api.bean;

/**
 * The answer of the video-progress call; nothing in it is read.
 */
public class ProgressBean {
}
