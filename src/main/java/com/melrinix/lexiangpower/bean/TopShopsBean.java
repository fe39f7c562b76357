/*
 * Holds the top-shops reply: the same content, msg, status and success envelope, with Content
 * carrying a banner URL, a list of rate rows (shop, consumer and agent rates as doubles) and a
 * list of ranked shops (a top label and a shop name). Content and both row classes implement
 * Serializable with serialVersionUID 1, while the outer envelope does not. So only the content
 * part can be written to a stream or Bundle.
 */
package com.melrinix.lexiangpower.bean;

import java.io.Serializable;
import java.util.List;

public class TopShopsBean {

    private Content content;
    private String msg;
    private int status;
    /**
     * Defaults to false when never set, just as status defaults to 0.
     */
    private boolean success;

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Serializable because FragmentHome keeps it across recreation.
     */
    public static class Content implements Serializable {

        /**
         * Pinned to 1 so a stored copy still reads back after the class is rebuilt; changing it
         * makes older serialized copies fail to load with an InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        private String bannerUrl;
        /**
         * Serializing Content writes these lists too, so it succeeds only if the List instances
         * set here and their elements are serializable; an ArrayList of these beans is, and a null
         * list is written as null.
         */
        private List<FlowerFruitRatesBean> flowerFruitRates;
        private List<ShopVosBean> shopVos;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public List<FlowerFruitRatesBean> getFlowerFruitRates() {
            return flowerFruitRates;
        }

        public void setFlowerFruitRates(List<FlowerFruitRatesBean> flowerFruitRates) {
            this.flowerFruitRates = flowerFruitRates;
        }

        public List<ShopVosBean> getShopVos() {
            return shopVos;
        }

        public void setShopVos(List<ShopVosBean> shopVos) {
            this.shopVos = shopVos;
        }

        public static class FlowerFruitRatesBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * Each rate defaults to 0.0 when absent; the class applies no range or unit to any of
             * them.
             */
            private double shopRate;
            private double consumerRate;
            private double agentRate;

            public double getShopRate() {
                return shopRate;
            }

            public void setShopRate(double shopRate) {
                this.shopRate = shopRate;
            }

            public double getConsumerRate() {
                return consumerRate;
            }

            public void setConsumerRate(double consumerRate) {
                this.consumerRate = consumerRate;
            }

            public double getAgentRate() {
                return agentRate;
            }

            public void setAgentRate(double agentRate) {
                this.agentRate = agentRate;
            }
        }

        public static class ShopVosBean implements Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * A String, so the list shows it as text rather than as a resource id.
             */
            private String top;
            private String shopName;

            public String getTop() {
                return top;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }
    }
}
