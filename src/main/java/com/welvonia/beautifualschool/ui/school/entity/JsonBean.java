/*
 * Plain holders for a three-level area tree: a province holds its cities and each city holds its
 * districts, and every level has a name and a code. Only the province level implements
 * IPickerViewData, so a picker can list provinces straight from these objects by reading
 * getPickerViewText for each row. The getters return the stored lists themselves, not copies, and
 * any field left unset stays null.
 */
package com.welvonia.beautifualschool.ui.school.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Province of assets/province.json, with its cities and their districts. Java, so callers may read
 * the lists both with and without a null check.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private String code;
    /**
     * Null until set; a list passed to setCityList is kept by reference.
     */
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker shows the province name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * A city holds only a name, a code and its districts.
     */
    public static class CityBean {
        private String name;
        private String code;
        private List<DistrictBean> districtList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<DistrictBean> getDistrictList() {
            return districtList;
        }

        public void setDistrictList(List<DistrictBean> districtList) {
            this.districtList = districtList;
        }
    }

    /**
     * Leaf level: a district has no further list.
     */
    public static class DistrictBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
