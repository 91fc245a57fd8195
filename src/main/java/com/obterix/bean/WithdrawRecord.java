/*
 * One entry of the list queryWithdrawRecord emits; Gson fills each field from the key of its name,
 * and WithdrawRecordAdapter shows all four as text.
 */
package com.obterix.bean;

public class WithdrawRecord {
    private String account;
    private String amount;
    private String time;
    private String status;

    public String getAccount() {
        return account;
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
