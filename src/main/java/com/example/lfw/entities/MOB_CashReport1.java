/*
 * Balance row; the stored procedure called shares this class's simple name.
 */
package com.example.lfw.entities;

import javax.persistence.Entity;

@Entity
public class MOB_CashReport1 extends BalanceReport {
}
