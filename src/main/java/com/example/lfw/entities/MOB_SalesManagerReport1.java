package com.example.lfw.entities;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class MOB_SalesManagerReport1 {
    @Id
    private Integer id;
    private String name;
    private BigDecimal balance;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getBalance() {
        return balance;
    }
}
