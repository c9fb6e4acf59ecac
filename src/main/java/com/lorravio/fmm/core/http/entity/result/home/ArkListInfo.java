/*
 * Groups one community location with a list of devices and the goods each device holds, all as
 * nested getter-only data. DeviceCommunityEntityBean gives the place, DevicesBean describes each
 * device with its status text and coordinates, and each device carries AisleGoodsVoListBean rows
 * with price, storage and cabinet numbers. Data is read from outer to inner: getDevices(), then
 * getAisleGoodsVoList() on each device. These classes never assign their fields, so every getter
 * returns null unless something outside fills them.
 */
package com.lorravio.fmm.core.http.entity.result.home;

import java.util.List;

public class ArkListInfo {


    /**
     * There is one DeviceCommunityEntityBean per ArkListInfo but a whole list of devices. A caller
     * looping over the devices therefore gets the same community object for each one.
     */
    private DeviceCommunityEntityBean deviceCommunityEntity;
    private List<DevicesBean> devices;

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public DeviceCommunityEntityBean getDeviceCommunityEntity() {
        return deviceCommunityEntity;
    }

    public static class DeviceCommunityEntityBean {

        private Integer id;
        private String name;
        /**
         * longitude and latitade are Strings while distance is a Double. No code here computes
         * distance from the coordinates, so it is whatever value was stored. Turning the
         * coordinates into numbers needs Double.parseDouble, which throws on malformed or null
         * text.
         */
        private String longitude;
        private String latitade;
        private String createTime;
        private Object updateTime;
        private Integer isDel;
        private String location;
        private Integer status;
        private Double distance;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitade() {
            return latitade;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public String getLocation() {
            return location;
        }

        public Integer getStatus() {
            return status;
        }

        public Double getDistance() {
            return distance;
        }
    }

    /**
     * Several status fields, such as state, isOnline, enableVisualIdentity, enableChinaPriceTag
     * and zgshfpDeviceFlag, are Strings rather than booleans, so tests must compare text. Calling
     * equals on a null field throws NullPointerException; putting the literal first, as in
     * "1".equals(getIsOnline()), avoids that.
     */
    public static class DevicesBean {

        private Integer id;
        private Integer deptId;
        private String manager;
        private String name;
        private Integer number;
        private String type;
        private String commType;
        private String state;
        private String isOnline;
        private String location;
        private Integer riskAmount;
        /**
         * The region fields from province to disctinctCode are Object, so their runtime type is
         * not fixed here. Check each one before casting.
         */
        private Object province;
        private Object provinceCode;
        private Object city;
        private Object cityCode;
        private Object disctinct;
        private Object disctinctCode;
        private String longitude;
        private String latitade;
        private String ip;
        /**
         * lastOnlineTime and lastOfflineTime are raw text. Nothing here relates them to isOnline,
         * so the caller must not assume the three agree.
         */
        private String lastOnlineTime;
        private String lastOfflineTime;
        private String createBy;
        private String createTime;
        private String updateBy;
        private Object updateTime;
        private String enableVisualIdentity;
        private String bluetoothName;
        private String enableChinaPriceTag;
        private String appVersion;
        private String faceVersion;
        private String zgshfpDeviceFlag;
        private String scene;
        private Object faceNumber;

        /**
         * The aisle goods list may be null or empty for any device. The getter hands back the
         * stored list without copying it.
         */
        private List<AisleGoodsVoListBean> aisleGoodsVoList;

        public Integer getId() {
            return id;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public String getManager() {
            return manager;
        }

        public String getName() {
            return name;
        }

        public Integer getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        public String getCommType() {
            return commType;
        }

        public String getState() {
            return state;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public String getLocation() {
            return location;
        }

        public Integer getRiskAmount() {
            return riskAmount;
        }

        public Object getProvince() {
            return province;
        }

        public Object getProvinceCode() {
            return provinceCode;
        }

        public Object getCity() {
            return city;
        }

        public Object getCityCode() {
            return cityCode;
        }

        public Object getDisctinct() {
            return disctinct;
        }

        public Object getDisctinctCode() {
            return disctinctCode;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitade() {
            return latitade;
        }

        public String getIp() {
            return ip;
        }

        public String getLastOnlineTime() {
            return lastOnlineTime;
        }

        public String getLastOfflineTime() {
            return lastOfflineTime;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getEnableVisualIdentity() {
            return enableVisualIdentity;
        }

        public String getBluetoothName() {
            return bluetoothName;
        }

        public String getEnableChinaPriceTag() {
            return enableChinaPriceTag;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getFaceVersion() {
            return faceVersion;
        }

        public String getZgshfpDeviceFlag() {
            return zgshfpDeviceFlag;
        }

        public String getScene() {
            return scene;
        }

        public Object getFaceNumber() {
            return faceNumber;
        }

        public List<AisleGoodsVoListBean> getAisleGoodsVoList() {
            return aisleGoodsVoList;
        }

        /**
         * One row per aisle item. salePrice is a Double but price is a String, so the two must be
         * read differently. storage is an Integer while storageAll is a String, and nothing here
         * checks one against the other.
         */
        public static class AisleGoodsVoListBean {

            private Integer id;
            private Integer aisleId;
            private Integer goodsId;
            private Integer number;
            private String name;
            private Double salePrice;
            private String price;
            private String isBulk;
            private String thumbImage;
            private Integer cabinetId;
            private Integer cabinetNumber;
            private String storageAll;
            private Integer storage;

            public Integer getId() {
                return id;
            }

            public Integer getAisleId() {
                return aisleId;
            }

            public Integer getGoodsId() {
                return goodsId;
            }

            public Integer getNumber() {
                return number;
            }

            public String getName() {
                return name;
            }

            public Double getSalePrice() {
                return salePrice;
            }

            public String getIsBulk() {
                return isBulk;
            }

            public String getPrice() {
                return price;
            }

            public String getThumbImage() {
                return thumbImage;
            }

            public Integer getCabinetId() {
                return cabinetId;
            }

            public Integer getCabinetNumber() {
                return cabinetNumber;
            }

            public String getStorageAll() {
                return storageAll;
            }

            public Integer getStorage() {
                return storage;
            }
        }
    }
}
