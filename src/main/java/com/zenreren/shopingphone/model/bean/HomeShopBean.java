package com.zenreren.shopingphone.model.bean;

import java.util.List;

/**
 * Home config of rIndex: banner pictures, category icons, notice texts and goods.
 */
public class HomeShopBean {

    public int errorCode;
    public JsonBean json;

    public static class JsonBean {
        public List<RotationChartBean> rotation_chart;
        public List<ClassifyBean> classify;
        public List<RotationTextBean> rotation_text;
        public List<MapDataBean> map_data;

        public static class RotationChartBean {
            /**
             * pic : banner picture
             * url : page opened on tap
             * toppic : picture behind the top bar
             * midpic : picture behind the banner
             */
            public String pic;
            public String url;
            public String toppic;
            public String midpic;
        }

        public static class ClassifyBean {
            /**
             * text : 淘宝
             * url : page of the entry
             * pic : icon
             */
            public String text;
            public String url;
            public String pic;
        }

        public static class RotationTextBean {
            public String text;
        }

        public static class MapDataBean {
        }
    }
}
