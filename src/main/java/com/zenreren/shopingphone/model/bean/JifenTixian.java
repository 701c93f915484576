/*
 * Holds errorCode and json, whose five profit figures are exposed through getters only. The class
 * has no setters, so it offers no way to change the values once filled. It also has no arithmetic
 * of its own.
 */
package com.zenreren.shopingphone.model.bean;

/**
 * Earnings of rProfit: last month, this month, yesterday, today and all.
 */
public class JifenTixian {

    /**
     * errorCode : 2000
     * json : {"lMonth_profit":"0.00","tMonth_profit":"0.00","yesterday_profit":"0.00","today_profit":"0.00","all_profit":"0.00"}
     */

    private int errorCode;
    private JsonBean json;

    public int getErrorCode() {
        return errorCode;
    }

    public JsonBean getJson() {
        return json;
    }

    public static class JsonBean {
        /**
         * Amounts arrive as text such as "0.00", so their formatting is kept as sent, but sums or
         * comparisons need parsing, e.g. new BigDecimal("0.00").
         */
        private String lMonth_profit;
        private String tMonth_profit;
        private String yesterday_profit;
        private String today_profit;
        private String all_profit;

        public String getLMonth_profit() {
            return lMonth_profit;
        }

        public String getTMonth_profit() {
            return tMonth_profit;
        }

        public String getYesterday_profit() {
            return yesterday_profit;
        }

        public String getToday_profit() {
            return today_profit;
        }

        public String getAll_profit() {
            return all_profit;
        }
    }
}
