package com.example.lfw.entities;

import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

// the row of every period report: one account and its amount in the period
@MappedSuperclass
public abstract class PeriodReport {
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
