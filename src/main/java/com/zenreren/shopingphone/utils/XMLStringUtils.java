package com.zenreren.shopingphone.utils;

public class XMLStringUtils {
	static String beginStr = "<img src='";
	static String lastStr = "'>";
	
	public static String  StringToltgt(String attr){
		if(attr==null){
			return "";
		}
		// The semicolon forms are replaced first; otherwise "&lt" would match inside "&lt;" and
		// leave a stray ";". Null input yields "".
		return attr.replaceAll("&lt;", "<")
		.replaceAll("&lt", "<")
		.replaceAll("&gt;", ">")
		.replaceAll("&gt", ">");
	}
	
	public static String  removeAllBadStr(String oldStr){
		String newStr = stringTobr(oldStr);
		// Removes each span from "<img src='" through the first "'>" after it, repeating until
		// no such opening remains.
		while (newStr.indexOf(beginStr)>=0) {
			  String subStr = newStr.substring(newStr.indexOf(beginStr)+beginStr.length(), newStr.indexOf(lastStr, newStr.indexOf(beginStr)+beginStr.length()));
			  newStr =  newStr.replace(beginStr+subStr+lastStr, "");
		}
		return newStr;
	}
	
	public static String stringTobr(String attr){
		String ltgtString = StringToltgt(attr);
		// Runs after entity decoding, so an encoded "&lt;br&gt;" also becomes a newline.
		ltgtString = ltgtString.replaceAll("<br>", "\n");
		return ltgtString;
	}
	
	/**
	 * Differs from stringTobr only by the capital S: this one also strips img tags, and on any
	 * exception returns the decoded, unstripped text with a prefix instead.
	 */
	public static String  StringTobr(String attr){
		try {
			return removeAllBadStr(attr);
		} catch (Exception e) {
			return stringTobr("转化出错："+attr);
		}
	}
	
	public static void main(String[] args) {
		String sample ="&lt;img src='http://img.haodanku.com/1_bqfh95.png' data-emoji='45'&gt;巨无霸的好用！！&lt;br&gt;自由点~&lt;img src='http://img.haodanku.com/3_bqfh16.png' data-emoji='125'&gt;日夜用超薄组合套装&lt;br&gt;共115片&lt;img src='http://img.haodanku.com/3_bqfh76.png' data-emoji='158'&gt;39.9元&lt;br&gt;超薄透气&lt;img src='http://img.haodanku.com/2_bqfh67.png' data-emoji='287'&gt;强力瞬吸&lt;br&gt;睡觉完全不担心侧漏&lt;img src='http://img.haodanku.com/1_bqfh110.png' data-emoji='60'&gt;超大只&lt;img src='http://img.haodanku.com/1_bqfh116.png' data-emoji='66'&gt;大闸蟹，公母对半10只，&lt;img src='http://img.haodanku.com/FgnAMnAdrYNeqlnpwKhSBGRu-jiQ' data-emoji='124'&gt;&lt;br&gt;（公3-4两，母2.4-3两）&lt;br&gt;礼袋装&lt;img src='http://img.haodanku.com/3_bqfh14.png' data-emoji='123'&gt;送礼也大气，仅109元&lt;img src='http://img.haodanku.com/3_bqfh76.png' data-emoji='158'&gt;&lt;br&gt;??蟹肥黄鲜，入口鲜甜，顺丰包邮，死蟹包赔&lt;img src='http://img.haodanku.com/4_bqfh71.png' data-emoji='448'&gt;$emoji表情[45]$巨无霸的好用！！\r\n自由点~$emoji表情[125]$日夜用超薄组合套装\r\n共115片$emoji表情[158]$39.9元\r\n超薄透气$emoji表情[287]$强力瞬吸\r\n睡觉完全不担心侧漏$emoji表情[60]$";
		System.out.println(StringTobr(sample));
	}
}
