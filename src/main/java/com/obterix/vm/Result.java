package com.obterix.vm;

/**
 * Pairs a success flag with a payload, such as an error message or a login Token.
 */
public class Result<T> {
    private boolean rst;
    private T msg;

    public Result(boolean rst, T msg) {
        this.rst = rst;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return rst;
    }

    public T getMsg() {
        return msg;
    }
}
