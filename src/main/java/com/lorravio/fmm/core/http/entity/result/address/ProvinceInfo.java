/*
 * Models the address picker's three levels as nested lists: provinces, each province's cities,
 * each city's districts. Each level implements IPickerViewData, so the picker shows whatever
 * getPickerViewText returns. The second and third columns are built by walking getPsCitiesList and
 * then each city's getPsAreasList.
 */
package com.lorravio.fmm.core.http.entity.result.address;

import com.xuexiang.xui.widget.picker.widget.IPickerViewData;

import java.util.List;

/**
 * A province with its cities and their districts, for the address picker.
 */
public class ProvinceInfo implements IPickerViewData {

    private String province;
    /**
     * This stays null unless it is filled, so iterate over it only after a null check.
     */
    private List<PsCitiesListBean> psCitiesList;

    public String getProvince() {
        return province;
    }

    public List<PsCitiesListBean> getPsCitiesList() {
        return psCitiesList;
    }

    /**
     * Returns the same value as getProvince; null when the province is unset.
     */
    public String getPickerViewText() {
        return province;
    }

    /**
     * A city and its districts; the picker shows its name.
     */
    public static class PsCitiesListBean implements IPickerViewData {

        private String cityid;
        private String city;
        private List<PsAreasListBean> psAreasList;

        public String getCityid() {
            return cityid;
        }

        public String getCity() {
            return city;
        }

        public List<PsAreasListBean> getPsAreasList() {
            return psAreasList;
        }

        public String getPickerViewText() {
            // Gives the city's name to the picker, the same value as getCity.
            return city;
        }

        /**
         * A district; the picker shows its name.
         */
        public static class PsAreasListBean implements IPickerViewData {

            private String areaid;
            private String area;
            private String cityid;

            /**
             * Districts have setters, unlike provinces and cities, so a district can be built in
             * code as well as read from a response.
             */
            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setCityid(String cityid) {
                this.cityid = cityid;
            }

            public String getPickerViewText() {
                // Gives the district's name to the picker, the same value as getArea.
                return area;
            }
        }
    }
}
