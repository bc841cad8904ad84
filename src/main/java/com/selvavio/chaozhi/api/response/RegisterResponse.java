package com.selvavio.chaozhi.api.response;

/**
 * The register answer; only its code is read.
 */
public class RegisterResponse extends BaseResponse {
}
