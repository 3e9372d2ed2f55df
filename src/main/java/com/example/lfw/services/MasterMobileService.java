/*
 * Serves the mobile reports by calling one stored procedure per report and mapping its rows onto
 * the entity class of the same name. Each public report method only picks that class and hands its
 * arguments, in order, to the private report helper. Logins go to the two repositories, and
 * authenticateDatabase also passes a new database URL to PropertyUpdater; the test shows that
 * later queries then read the named company database. BranchTableList is the one query written in
 * JPQL instead of as a procedure call.
 */
package com.example.lfw.services;

import com.example.lfw.configuration.PropertyUpdater;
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
import com.example.lfw.repository.CompanyPermissionTableRepository;
import com.example.lfw.repository.UserTableRepository;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MasterMobileService implements IMasterMobileService {

    @Autowired
    UserTableRepository userTableRepository;

    @Autowired
    CompanyPermissionTableRepository companyPermissionTableRepository;

    @Autowired
    PropertyUpdater propertyUpdater;

    @PersistenceContext
    EntityManager entityManager;

    /**
     * The requested database name is appended straight to this prefix, with no separator added
     * here.
     */
    @Value("${lfw.datasource.url-prefix}")
    String databaseUrlPrefix;

    /**
     * The main datasource's password, login and driver class are reused for every company database
     * switched to.
     */
    @Value("${spring.datasource.password}")
    String databasePassword;

    @Value("${spring.datasource.username}")
    String databaseLogin;

    @Value("${spring.datasource.driver-class-name}")
    String databaseDriverClassName;

    @Override
    public UserTableAuthentification authenticate(String userName, String userPass) {
        return userTableRepository.authenticate(userName, userPass);
    }

    @Override
    public String authenticateDatabase(String userName, String userPass, String dataBaseName) {
        // The permission check comes before any switch: a null row returns null at once and leaves
        // the current database in place. The fourth argument is always 1.
        if (companyPermissionTableRepository.getCompanyPermissionTable(dataBaseName, userName, userPass, 1) == null) {
            return null;
        }
        // Arguments go URL, password, login, driver class; both credentials are Strings, so
        // swapping them would still compile.
        propertyUpdater.updateDatabaseUrl(databaseUrlPrefix + dataBaseName, databasePassword, databaseLogin,
                databaseDriverClassName);
        // Callers can tell success from failure only by null versus the echoed user name.
        return userName;
    }

    @Override
    public List<Mob_frmBalance> Mob_frmBalance(Date fromDate, Date toDate, Integer account3ID) {
        // report binds by position, so the procedure receives fromDate, toDate and then
        // account3ID.
        return report(Mob_frmBalance.class, fromDate, toDate, account3ID);
    }

    @Override
    public List<MOB_AdvancedReport1> MOB_AdvancedReport1(Date date) {
        return report(MOB_AdvancedReport1.class, date);
    }

    @Override
    public List<MOB_BankReport1> MOB_BankReport1(Date date) {
        return report(MOB_BankReport1.class, date);
    }

    @Override
    public List<MOB_BittyCashReport1> MOB_BittyCashReport1(Date date) {
        return report(MOB_BittyCashReport1.class, date);
    }

    @Override
    public List<MOB_CashReport1> MOB_CashReport1(Date date) {
        return report(MOB_CashReport1.class, date);
    }

    @Override
    public List<MOB_CustomerReport1> MOB_CustomerReport1(Date date) {
        return report(MOB_CustomerReport1.class, date);
    }

    @Override
    public List<MOB_EmployLoanReport1> MOB_EmployLoanReport1(Date date) {
        return report(MOB_EmployLoanReport1.class, date);
    }

    @Override
    public List<MOB_OtherPayblsReport1> MOB_OtherPayblsReport1(Date date) {
        return report(MOB_OtherPayblsReport1.class, date);
    }

    @Override
    public List<MOB_OwnerReport1> MOB_OwnerReport1(Date date) {
        return report(MOB_OwnerReport1.class, date);
    }

    @Override
    public List<MOB_PartnerReport1> MOB_PartnerReport1(Date date) {
        return report(MOB_PartnerReport1.class, date);
    }

    @Override
    public List<Mob_Report2> Mob_Report2(Date fromDate, Date toDate, Integer branchId) {
        return report(Mob_Report2.class, fromDate, toDate, branchId);
    }

    @Override
    public List<MOB_ExpencesReport> MOB_ExpencesReport(Date fromDate, Date toDate, Integer branchId) {
        return report(MOB_ExpencesReport.class, fromDate, toDate, branchId);
    }

    @Override
    public List<MOB_SalesManagerReport1> MOB_SalesManagerReport1(Date date) {
        return report(MOB_SalesManagerReport1.class, date);
    }

    @Override
    public List<MOB_SalesManagerReport2> MOB_SalesManagerReport2(Integer salesManagerId) {
        return report(MOB_SalesManagerReport2.class, salesManagerId);
    }

    @Override
    public List<MOB_SalesReport> MOB_SalesReport(Date fromDate, Date toDate, Integer branchId) {
        return report(MOB_SalesReport.class, fromDate, toDate, branchId);
    }

    @Override
    public List<MOB_StockReport1> MOB_StockReport1() {
        // With no arguments, the helper issues a call with empty parentheses.
        return report(MOB_StockReport1.class);
    }

    @Override
    public List<MOB_SupplierReport1> MOB_SupplierReport1(Date date) {
        return report(MOB_SupplierReport1.class, date);
    }

    @Override
    public List<MOB_IncomeReport> MOB_IncomeReport(Date fromDate, Date toDate, Integer branchId) {
        return report(MOB_IncomeReport.class, fromDate, toDate, branchId);
    }

    @Override
    public List<BranchTable> BranchTableList() {
        // No ORDER BY, so rows come back in whatever order the database returns them.
        return entityManager.createQuery("SELECT b FROM BranchTable b", BranchTable.class).getResultList();
    }

    @Override
    public List<MOB_EnterCoReport1> MOB_EnterCoReport1(Date date) {
        return report(MOB_EnterCoReport1.class, date);
    }

    @Override
    public List<MOB_CompanyName> MOB_CompanyName(Integer cmpPerID) {
        return report(MOB_CompanyName.class, cmpPerID);
    }

    // calls the company database's procedure named like the entity class with the parameters in order
    @SuppressWarnings("unchecked")
    private <T> List<T> report(Class<T> entity, Object... parameters) {
        // One question mark per argument: three arguments give "?, ?, ?", and none gives an empty
        // string.
        String marks = String.join(", ", Collections.nCopies(parameters.length, "?"));
        // JDBC call escape syntax; renaming an entity class changes which procedure is called, and
        // the result columns are mapped onto that entity's fields.
        Query query = entityManager.createNativeQuery("{call " + entity.getSimpleName() + "(" + marks + ")}", entity);
        for (int i = 0; i < parameters.length; i++) {
            // JDBC positions start at 1, so parameters[0] binds the first question mark.
            query.setParameter(i + 1, parameters[i]);
        }
        // The rows come back as instances of entity, but the list is raw, hence the unchecked
        // suppression.
        return query.getResultList();
    }
}
