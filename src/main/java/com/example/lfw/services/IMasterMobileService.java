/*
 * Declares the service contract behind the mobile reports: two sign-in checks and one
 * list-returning query per report entity, each method named after the type it returns. Most
 * reports take a single Date. The others take a from/to Date range with a branch or account id, a
 * sales manager id, a company permission id, or nothing. Only the signatures are set here; how
 * dates filter rows and how results are ordered is left to the implementing class.
 */
package com.example.lfw.services;

import com.example.lfw.entities.BranchTable;
import com.example.lfw.entities.MOB_AdvancedReport1;
import com.example.lfw.entities.MOB_BankReport1;
import com.example.lfw.entities.MOB_BittyCashReport1;
import com.example.lfw.entities.MOB_CashReport1;
import com.example.lfw.entities.MOB_CompanyName;
import com.example.lfw.entities.MOB_CustomerReport1;
import com.example.lfw.entities.MOB_EmployLoanReport1;
import com.example.lfw.entities.MOB_EnterCoReport1;
import com.example.lfw.entities.MOB_ExpencesReport;
import com.example.lfw.entities.MOB_IncomeReport;
import com.example.lfw.entities.MOB_OtherPayblsReport1;
import com.example.lfw.entities.MOB_OwnerReport1;
import com.example.lfw.entities.MOB_PartnerReport1;
import com.example.lfw.entities.MOB_SalesManagerReport1;
import com.example.lfw.entities.MOB_SalesManagerReport2;
import com.example.lfw.entities.MOB_SalesReport;
import com.example.lfw.entities.MOB_StockReport1;
import com.example.lfw.entities.MOB_SupplierReport1;
import com.example.lfw.entities.Mob_Report2;
import com.example.lfw.entities.Mob_frmBalance;
import com.example.lfw.entities.webapplication.UserTableAuthentification;

import java.util.Date;
import java.util.List;

public interface IMasterMobileService {

    UserTableAuthentification authenticate(String userName, String userPass);

    /**
     * Unlike authenticate, this takes a database name as well and returns a String instead of the
     * user entity.
     */
    String authenticateDatabase(String userName, String userPass, String dataBaseName);


    /**
     * The only report that takes an account3ID, rather than a branch id, alongside its from/to
     * range.
     */
    List<Mob_frmBalance> Mob_frmBalance(Date fromDate, Date toDate, Integer account3ID);

    List<MOB_AdvancedReport1> MOB_AdvancedReport1(Date date);



    List<MOB_BankReport1> MOB_BankReport1(Date date);

    List<MOB_BittyCashReport1> MOB_BittyCashReport1(Date date);

    List<MOB_CashReport1> MOB_CashReport1(Date date);

    List<MOB_CustomerReport1> MOB_CustomerReport1(Date date);

    List<MOB_EmployLoanReport1> MOB_EmployLoanReport1(Date date);

    List<MOB_OtherPayblsReport1> MOB_OtherPayblsReport1(Date date);

    List<MOB_OwnerReport1> MOB_OwnerReport1(Date date);

    List<MOB_PartnerReport1> MOB_PartnerReport1(Date date);

    List<Mob_Report2> Mob_Report2(Date fromDate, Date toDate, Integer branchId);

    List<MOB_ExpencesReport> MOB_ExpencesReport(Date fromDate, Date toDate, Integer branchId);

    List<MOB_SalesManagerReport1> MOB_SalesManagerReport1(Date date);

    /**
     * Takes no date, so results hang only on the sales manager id, unlike MOB_SalesManagerReport1,
     * which takes a date.
     */
    List<MOB_SalesManagerReport2> MOB_SalesManagerReport2(Integer salesManagerId);

    List<MOB_SalesReport> MOB_SalesReport(Date fromDate, Date toDate, Integer branchId);

    /**
     * Takes no arguments, like BranchTableList, so no date or id narrows its results.
     */
    List<MOB_StockReport1> MOB_StockReport1();

    List<MOB_SupplierReport1> MOB_SupplierReport1(Date date);

    List<MOB_IncomeReport> MOB_IncomeReport(Date fromDate, Date toDate, Integer branchId);

    List<BranchTable> BranchTableList();

    List<MOB_EnterCoReport1> MOB_EnterCoReport1(Date date);

    List<MOB_CompanyName> MOB_CompanyName(Integer cmpPerID);

}
