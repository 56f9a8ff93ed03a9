/*
 * Holds a station's current status as read from JSON through Gson. Each @SerializedName key maps
 * to one public field, and plain getters and setters read and write those same fields.
 */
package com.bp.mobile.bpme.commonlibrary.model.station;

import com.google.gson.annotations.SerializedName;

public class Now {
    /**
     * Wrapper types keep a value null when its key is absent from the JSON, so callers must check
     * before unboxing.
     */
    @SerializedName(value = "open")
    public Boolean open;
    @SerializedName(value = "drive_time")
    public Integer driveTime;
    @SerializedName(value = "drive_dist")
    public Integer driveDist;
    @SerializedName(value = "line_dist")
    public Integer lineDist;

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Integer getDriveTime() {
        return driveTime;
    }

    public void setDriveTime(Integer driveTime) {
        this.driveTime = driveTime;
    }

    public Integer getDriveDist() {
        return driveDist;
    }

    public void setDriveDist(Integer driveDist) {
        this.driveDist = driveDist;
    }

    public Integer getLineDist() {
        return lineDist;
    }

    public void setLineDist(Integer lineDist) {
        this.lineDist = lineDist;
    }

}
