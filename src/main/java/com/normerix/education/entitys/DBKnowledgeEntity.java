/*
 * Maps one article to a greenDAO table row keyed by a string id. Its list of blocks goes into a
 * single text column through ContentConverter, which turns it to JSON and back with Gson. The
 * class is Serializable, and DBContentEntity is too, so a whole article with its blocks can travel
 * in an Intent extra.
 */
package com.normerix.education.entitys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.List;

/**
 * One article; its content blocks are kept in a single column as JSON.
 */
@Entity
public class DBKnowledgeEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The String id is the primary key, so inserting two articles with the same id fails instead
     * of adding a second row.
     */
    @Id
    private String id;
    private String title;
    private String publish_time;
    /**
     * columnType String makes greenDAO store the converter's JSON text rather than a separate
     * table of blocks.
     */
    @Convert(converter = ContentConverter.class, columnType = String.class)
    private List<DBContentEntity> content;

    public DBKnowledgeEntity(String id, String title, String publish_time, List<DBContentEntity> content) {
        this.id = id;
        this.title = title;
        this.publish_time = publish_time;
        this.content = content;
    }

    public DBKnowledgeEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public List<DBContentEntity> getContent() {
        return content;
    }

    public void setContent(List<DBContentEntity> content) {
        this.content = content;
    }

    /**
     * Each call builds a new Gson. A null column value comes back as a null list, because Gson
     * returns null for null input.
     */
    public static class ContentConverter implements PropertyConverter<List<DBContentEntity>, String> {

        @Override
        public List<DBContentEntity> convertToEntityProperty(String databaseValue) {
            // The TypeToken keeps the element type past erasure, so the items come back as
            // DBContentEntity and not as Gson's generic maps.
            return new Gson().fromJson(databaseValue, new TypeToken<List<DBContentEntity>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<DBContentEntity> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
