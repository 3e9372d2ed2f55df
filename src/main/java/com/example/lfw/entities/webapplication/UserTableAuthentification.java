/*
 * Maps the userTable table to an id and a user name; the repository's authenticate returns one on
 * a match.
 */
package com.example.lfw.entities.webapplication;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "userTable")
public class UserTableAuthentification {
    @Id
    private Integer id;
    private String userName;

    public Integer getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
