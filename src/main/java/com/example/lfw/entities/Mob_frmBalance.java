/*
 * One account statement line with date, notes, debit and credit, filled by the procedure of this
 * name from a date range and an account id.
 */
package com.example.lfw.entities;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Mob_frmBalance {
    @Id
    private Integer id;
    private LocalDate date;
    private String notes;
    private BigDecimal debit;
    private BigDecimal credit;

    public Integer getId() {
        return id;
    }

    public LocalDate getDate() {
        return date;
    }

    public String getNotes() {
        return notes;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public BigDecimal getCredit() {
        return credit;
    }
}
