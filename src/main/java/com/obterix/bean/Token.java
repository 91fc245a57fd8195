/*
 * The data of a successful login answer, parsed by Gson from its token key.
 */
package com.obterix.bean;

public class Token {
    private String token;

    public String getToken() {
        return token;
    }
}
