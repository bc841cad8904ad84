/*
 * The constructor parses the raw map once into three final fields. A null map leaves all three
 * null, and a missing "result" leaves the two codes null. The result string is split on '&' into
 * key=value parts. Parts without '=' are skipped, and a repeated key keeps its last value.
 */
package com.selvavio.chaozhi.api.bean;

import java.util.Map;

/**
 * What Alipay's authorisation answers: resultStatus, and from the result string its result_code
 * and auth_code; removeBrackets drops the quotes around values.
 */
public class AuthResult {
    private final String resultStatus;
    private final String resultCode;
    private final String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        String code = null;
        String auth = null;
        if (result != null) {
            for (String part : result.split("&")) {
                int eq = part.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                // The value is everything after the first '=', so later '=' stay in it. For
                // example, auth_code="a=b" gives a=b.
                String value = part.substring(eq + 1);
                // length() > 1 keeps a lone quote unchanged. Without it, substring(1, 0) would
                // throw for "\"".
                if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                    value = value.substring(1, value.length() - 1);
                }
                // The key must start the part. For example, "result_code=200" sets 200.
                if (part.startsWith("result_code=")) {
                    code = value;
                } else if (part.startsWith("auth_code=")) {
                    auth = value;
                }
            }
        }
        resultCode = code;
        authCode = auth;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
