package com.example.lfw.entities;

import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

// the row of every balance report: one account and its balance
@MappedSuperclass
public abstract class BalanceReport {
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
