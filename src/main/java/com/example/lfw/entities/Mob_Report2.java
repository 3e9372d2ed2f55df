/*
 * Period row with id, name and amount inherited from PeriodReport.
 */
package com.example.lfw.entities;

import javax.persistence.Entity;

@Entity
public class Mob_Report2 extends PeriodReport {
}
