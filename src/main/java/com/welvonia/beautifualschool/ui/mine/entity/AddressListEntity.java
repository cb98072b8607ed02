/*
 * Carries one address as nullable strings with plain getters and setters, plus three boolean views
 * of the floor flags. Every field is a String, ids and flags included, and the class is
 * Serializable, so all fields go along when it is written into a Bundle.
 */
package com.welvonia.beautifualschool.ui.mine.entity;

import java.io.Serializable;

/**
 * A delivery address of the member, with its building (house) and floor. defaultFlag is "Y"/"N";
 * the floor flags are "Y"/"N" and say whether riders deliver to the floor, up or not up. Java,
 * because callers use both its getters and its properties. It travels in Intents.
 */
public class AddressListEntity implements Serializable {
    private String memberAddressId;
    private String fullName;
    private String phone;
    private String sex;
    private String address;
    private String addressDetailInfo;
    /**
     * Raw "Y"/"N" text; unlike the floor flags it has no boolean getter, so callers compare it
     * themselves.
     */
    private String defaultFlag;
    private String houseId;
    private String houseName;
    private String floorId;
    private String floorName;
    private String deliveryFloorFlag;
    private String upFloorFlag;
    private String unUpFloorFlag;

    /**
     * True only for exactly "Y": null, "N", lowercase "y" or any other text gives false, e.g. "Y"
     * gives true and null gives false. Calling equals on the literal avoids a NullPointerException
     * when the flag is unset. From Kotlin these read as deliveryFloorFlag_2 and its siblings, next
     * to the raw String properties.
     */
    public boolean getDeliveryFloorFlag_2() { return "Y".equals(deliveryFloorFlag); }
    public boolean getUpFloorFlag_2() { return "Y".equals(upFloorFlag); }
    public boolean getUnUpFloorFlag_2() { return "Y".equals(unUpFloorFlag); }

    /**
     * Plain accessors with no trimming or checks, so null or empty text is stored as given.
     */
    public String getMemberAddressId() { return memberAddressId; }
    public void setMemberAddressId(String memberAddressId) { this.memberAddressId = memberAddressId; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getAddressDetailInfo() { return addressDetailInfo; }
    public void setAddressDetailInfo(String addressDetailInfo) { this.addressDetailInfo = addressDetailInfo; }
    public String getDefaultFlag() { return defaultFlag; }
    public void setDefaultFlag(String defaultFlag) { this.defaultFlag = defaultFlag; }
    public String getHouseId() { return houseId; }
    public void setHouseId(String houseId) { this.houseId = houseId; }
    public String getHouseName() { return houseName; }
    public void setHouseName(String houseName) { this.houseName = houseName; }
    public String getFloorId() { return floorId; }
    public void setFloorId(String floorId) { this.floorId = floorId; }
    public String getFloorName() { return floorName; }
    public void setFloorName(String floorName) { this.floorName = floorName; }
    public String getDeliveryFloorFlag() { return deliveryFloorFlag; }
    public void setDeliveryFloorFlag(String deliveryFloorFlag) { this.deliveryFloorFlag = deliveryFloorFlag; }
    public String getUpFloorFlag() { return upFloorFlag; }
    public void setUpFloorFlag(String upFloorFlag) { this.upFloorFlag = upFloorFlag; }
    public String getUnUpFloorFlag() { return unUpFloorFlag; }
    public void setUnUpFloorFlag(String unUpFloorFlag) { this.unUpFloorFlag = unUpFloorFlag; }
}
