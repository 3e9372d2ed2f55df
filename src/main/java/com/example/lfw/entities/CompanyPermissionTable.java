/*
 * Maps a read-only JPA/Hibernate entity onto rows of CompanyPermissionTable. Each row pairs a
 * user's name, password and id with a main company id and name and a subPer value. Hibernate loads
 * instances through the subselect query. CompanyPermissionTableRepository reads them by matching
 * company name, user name, password and subPer. The no-arg constructor is the one JPA uses to
 * build loaded instances, and the getters and setters only move values in and out of memory.
 */
package com.example.lfw.entities;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Subselect;

@Entity
@Immutable
@Table(name = "CompanyPermissionTable")
@Subselect(value = "select c.* from CompanyPermissionTable c")
public class CompanyPermissionTable implements Serializable {
    /**
     * Primary key; IDENTITY means the database assigns the value, and its Integer type matches the
     * key type the repository is declared with.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Id")
    private Integer id ;
    @Column(name = "username")
    private String userName;
    @Column(name = "userpass")
    private String userPass;
    @Column(name = "userid")
    private Integer userID;
    @Column(name = "maincompanyid")
    private Integer mainCompanyID;
    @Column(name = "maincompanyname")
    private String mainCompanyName;
    @Column(name = "subper")
    private Integer subPer;

    /**
     * Fills every column at once, in column order, for building instances in code; it sets the id
     * too, which for loaded rows comes from the database.
     */
    public CompanyPermissionTable(Integer id, String userName, String userPass, Integer userID, Integer mainCompanyID, String mainCompanyName, Integer subPer) {
        this.id = id;
        this.userName = userName;
        this.userPass = userPass;
        this.userID = userID;
        this.mainCompanyID = mainCompanyID;
        this.mainCompanyName = mainCompanyName;
        this.subPer = subPer;
    }

    /**
     * Required by JPA, which creates the object this way and then fills the fields from the query
     * row.
     */
    public CompanyPermissionTable() {
        super();
    }

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPass() {
        return userPass;
    }

    public Integer getUserID() {
        return userID;
    }

    public Integer getMainCompanyID() {
        return mainCompanyID;
    }

    public String getMainCompanyName() {
        return mainCompanyName;
    }

    public Integer getSubPer() {
        return subPer;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public void setMainCompanyID(Integer mainCompanyID) {
        this.mainCompanyID = mainCompanyID;
    }

    public void setMainCompanyName(String mainCompanyName) {
        this.mainCompanyName = mainCompanyName;
    }

    public void setSubPer(Integer subPer) {
        this.subPer = subPer;
    }

    /**
     * Builds the text from the getters, so every column value, userPass included, appears in the
     * output.
     */
    @Override
    public String toString() {
        return "CompanyPermissionTable(" +
                "id=" + this.getId() +
                ", userName=" + this.getUserName() +
                ", userPass=" + this.getUserPass() +
                ", userID=" + this.getUserID() +
                ", mainCompanyID=" + this.getMainCompanyID() +
                ", mainCompanyName=" + this.getMainCompanyName() +
                ", subPer=" + this.getSubPer() +
                ')';
    }


}
