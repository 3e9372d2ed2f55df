package com.example.lfw.entities;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class MOB_IncomeReport {
    @Id
    private Integer id;
    private String name;
    private BigDecimal amount;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getAmount() {
        return amount;
    }
}
