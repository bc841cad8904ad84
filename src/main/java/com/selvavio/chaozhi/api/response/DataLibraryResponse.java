package com.selvavio.chaozhi.api.response;

/**
 * The answer of the course-information call; nothing in it is read.
 */
public class DataLibraryResponse {
}
