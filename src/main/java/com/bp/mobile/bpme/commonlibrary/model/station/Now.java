package com.bp.mobile.bpme.commonlibrary.model.station;

import o.FieldName;

/**
 * Each field is tagged with its snake_case source key, such as drive_time for driveTime. Boxed
 * types let a missing value stay null rather than becoming zero or false.
 */
public class Now {
    @FieldName(name = "open")
    public Boolean open;
    @FieldName(name = "drive_time")
    public Integer driveTime;
    @FieldName(name = "drive_dist")
    public Integer driveDist;
    @FieldName(name = "line_dist")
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
