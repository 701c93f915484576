/*
 * Builds a signed request URL for the home-page endpoint. getParams forms the query from the agent
 * id, the caller's user id and the current time. getSign appends the secret key and hashes the
 * result, and getHomePage joins the URL, the params and the sign.
 */
package com.zenreren.shopingphone.utils;

public class QuanAPIHelper {

    public static String QuanAPIHomePageUrl = "http://tq.365taoquan.cn/seller/app/classify?";

    public static String QuanAPIAgentId = "YOUR_AGENT_ID";
    public static String QuanAPISecretKey = "YOUR_SECRET_KEY";


    public static String getParams(String userId) {
        String timestamp = System.currentTimeMillis()+"";
        // The 13-digit millisecond count is cut to its first 10 digits, which are whole seconds,
        // so 1234567890123 becomes 1234567890.
        String params = "agentId="+QuanAPIAgentId+"&machineCode="+userId+"&timestamp="+timestamp.substring(0,10);
        System.out.println("params:"+params);
        return params;
    }

    public static String getSign(String params) {
        String stringSignTemp = params+"&secretKey="+QuanAPISecretKey;
        // The key takes part only in the hash. The returned query string never carries it.
        String sign = MD5Util.getMd5(stringSignTemp,true,"utf-8");
        System.out.println("sign:"+sign.toUpperCase());
        return sign.toUpperCase();
    }


    /**
     * 获取首页数据
     */
    public static String getHomePage(String userId){
        // getParams is called once and its result is reused for both the URL and the sign. A
        // second call could produce a new timestamp that no longer matches the sign.
        String params = getParams(userId);
        return QuanAPIHomePageUrl+params+"&sign="+getSign(params);
    }

    public static void main(String[] args){

        System.out.println(getHomePage("useriditest"));

    }

}
