/*
 * Maps one category row. Its kind, plus two lists of article ids, are stored as JSON text columns
 * through IdsConverter. Rows may repeat a kind, and a screen that groups categories must merge
 * their id lists itself.
 */
package com.normerix.education.entitys;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * One category row: its kind and the ids of its hot and its newest articles, each list kept in a
 * single column as JSON. Several rows may share a kind.
 */
@Entity
public class DBTitlteEntity {

    private String scd_kind;
    /**
     * Both id lists use the same converter. Each is stored as a JSON array such as ["a1","a2"] and
     * read back in the same order.
     */
    @Convert(converter = IdsConverter.class, columnType = String.class)
    private List<String> hot_bd_id;
    @Convert(converter = IdsConverter.class, columnType = String.class)
    private List<String> hot_new_id;

    public DBTitlteEntity(String scd_kind, List<String> hot_bd_id, List<String> hot_new_id) {
        this.scd_kind = scd_kind;
        this.hot_bd_id = hot_bd_id;
        this.hot_new_id = hot_new_id;
    }

    public DBTitlteEntity() {
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public List<String> getHot_bd_id() {
        return hot_bd_id;
    }

    public void setHot_bd_id(List<String> hot_bd_id) {
        this.hot_bd_id = hot_bd_id;
    }

    public List<String> getHot_new_id() {
        return hot_new_id;
    }

    public void setHot_new_id(List<String> hot_new_id) {
        this.hot_new_id = hot_new_id;
    }

    /**
     * Shared by both list columns. Each call creates its own Gson, and a null column value turns
     * into a null list.
     */
    public static class IdsConverter implements PropertyConverter<List<String>, String> {

        @Override
        public List<String> convertToEntityProperty(String databaseValue) {
            // The TypeToken keeps List<String> as the target type after erasure, so Gson builds a
            // list of strings rather than of raw objects.
            return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {
            }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<String> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
}
