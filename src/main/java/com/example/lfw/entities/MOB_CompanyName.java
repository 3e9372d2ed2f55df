/*
 * Company name row, id and name, filled from the procedure named after this class.
 */
package com.example.lfw.entities;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class MOB_CompanyName {
    @Id
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
