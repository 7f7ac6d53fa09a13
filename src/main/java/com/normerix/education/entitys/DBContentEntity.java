package com.normerix.education.entitys;

import org.greenrobot.greendao.annotation.Entity;

import java.io.Serializable;

/**
 * One block of an article: text, or an image URL when the type is "1".
 */
@Entity
public class DBContentEntity implements Serializable {

    /**
     * Fixed, so a serialized block read back within the same build matches. Blocks are serialized
     * with their article.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A type of "1" marks ct as an image URL. Any other type shows ct as text.
     */
    private String type;
    private String ct;

    public DBContentEntity(String type, String ct) {
        this.type = type;
        this.ct = ct;
    }

    public DBContentEntity() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }
}
