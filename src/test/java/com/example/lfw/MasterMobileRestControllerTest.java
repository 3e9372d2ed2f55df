/*
 * Exercises the master endpoints through MockMvc against the lfw and lfw_company databases,
 * checking report numbers against rows inserted before every test. Most tests go through call; the
 * Mob_Report2 test calls the service bean directly. The database switch test discards its context
 * so that later tests start on the main database again.
 */
package com.example.lfw;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.example.lfw.entities.Mob_Report2;
import com.example.lfw.services.IMasterMobileService;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

// Runs against the MariaDB stand-in started by stubs/start-db.sh (databases lfw and lfw_company).
@SpringBootTest
@AutoConfigureMockMvc
class MasterMobileRestControllerTest {
    /**
     * Each kind becomes account id position plus one, named after the kind, and the path MOB_ +
     * kind + Report1, so the spelling must match the entity classes.
     */
    static final String[] BALANCE_KINDS = {"Bank", "Cash", "Customer", "Supplier", "SalesManager", "EmployLoan",
            "BittyCash", "Advanced", "OtherPaybls", "Partner", "Owner", "EnterCo"};

    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    @Autowired
    IMasterMobileService masterService;

    @BeforeEach
    void insertData() {
        // Emptying the tables first keeps the fixed ids below unique across tests; the company
        // branch table is cleared because the switch test reads it.
        for (String table : new String[]{"CompanyPermissionTable", "userTable", "BranchTable", "Company", "Account",
                "JournalLine", "Item", "StockMove", "lfw_company.BranchTable"}) {
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.update("INSERT INTO userTable(userName, passWord) VALUES ('sam', 'pw')");
        // Gives sam access to lfw_company with the same password as in userTable.
        jdbc.update("INSERT INTO CompanyPermissionTable(username, userpass, userid, maincompanyid, maincompanyname, subper)"
                + " VALUES ('sam', 'pw', 1, 1, 'lfw_company', 1)");
        jdbc.update("INSERT INTO BranchTable VALUES (1, 'Main')");
        // A distinct branch name lets the switch test tell which database answered.
        jdbc.update("INSERT INTO lfw_company.BranchTable VALUES (7, 'Company branch')");
        jdbc.update("INSERT INTO Company VALUES (1, 'Acme')");
        String line = "INSERT INTO JournalLine(accountId, branchId, date, notes, debit, credit) VALUES (?, ?, ?, ?, ?, ?)";
        for (int i = 0; i < BALANCE_KINDS.length; i++) {
            // Only Customer gets 5 in the fourth column, which MOB_SalesManagerReport2/5 selects
            // on.
            jdbc.update("INSERT INTO Account VALUES (?, ?, ?, ?)", i + 1, BALANCE_KINDS[i], BALANCE_KINDS[i],
                    BALANCE_KINDS[i].equals("Customer") ? 5 : null);
            // Per account, +100 and -30 fall before the report date and +1000 after it, so the
            // balance as of that date is 70 and the all-time balance is 1070; the null branch
            // keeps these lines out of branch reports.
            jdbc.update(line, i + 1, null, "2026-01-10", "in", 100, 0);
            jdbc.update(line, i + 1, null, "2026-01-20", "out", 0, 30);
            jdbc.update(line, i + 1, null, "2026-03-01", "later", 1000, 0);
        }
        jdbc.update("INSERT INTO Account VALUES (30, 'Income', 'Income', NULL), (31, 'Sales', 'Sales', NULL),"
                + " (32, 'Expences', 'Expences', NULL)");
        // Income credits are 100 on branch 1 and 50 on branch 2 inside the tested month, plus 999
        // after it.
        jdbc.update(line, 30, 1, "2026-01-05", "", 0, 100);
        jdbc.update(line, 30, 2, "2026-01-06", "", 0, 50);
        jdbc.update(line, 30, 1, "2026-02-15", "", 0, 999);
        jdbc.update(line, 31, 1, "2026-01-07", "", 0, 80);
        jdbc.update(line, 32, 1, "2026-01-08", "", 40, 0);
        jdbc.update("INSERT INTO Item VALUES (1, 'Bolt')");
        // Net stock of the item is 10 - 3 = 7.
        jdbc.update("INSERT INTO StockMove(itemId, quantity) VALUES (1, 10), (1, -3)");
    }

    ResultActions call(String path) throws Exception {
        return mvc.perform(get("/master/" + path));
    }

    /**
     * The switch persists beyond this test, so the context is rebuilt afterwards.
     */
    @Test
    @DirtiesContext(methodMode = DirtiesContext.MethodMode.AFTER_METHOD)
    void authenticateDatabaseSwitchesOnlyWhenPermitted() throws Exception {
        // Order matters: the failed login must leave the main branch list, and only the successful
        // one switches it.
        call("authenticateDatabase/sam/bad/lfw_company").andExpect(content().string(""));
        call("branchTableList").andExpect(jsonPath("$[0].name").value("Main"));
        call("authenticateDatabase/sam/pw/lfw_company").andExpect(content().string("sam"));
        call("branchTableList").andExpect(jsonPath("$[0].name").value("Company branch"));
    }

    @Test
    void authenticate() throws Exception {
        call("authenticate/sam/pw").andExpect(jsonPath("$.userName").value("sam"));
        call("authenticate/sam/bad").andExpect(content().string(""));
    }

    @Test
    void branchTableList() throws Exception {
        call("branchTableList").andExpect(jsonPath("$", hasSize(1))).andExpect(jsonPath("$[0].id").value(1));
    }

    @Test
    void balanceReportsAsOfDate() throws Exception {
        for (String kind : BALANCE_KINDS) {
            // A date before any journal line returns no rows, so accounts with no lines up to the
            // date are left out.
            call("MOB_" + kind + "Report1/2026-01-31").andExpect(jsonPath("$", hasSize(1)))
                    .andExpect(jsonPath("$[0].name").value(kind)).andExpect(jsonPath("$[0].balance").value(70.0));
            call("MOB_" + kind + "Report1/2025-12-31").andExpect(jsonPath("$", hasSize(0)));
        }
    }

    @Test
    void stockReport() throws Exception {
        call("MOB_StockReport1").andExpect(jsonPath("$[0].name").value("Bolt"))
                .andExpect(jsonPath("$[0].quantity").value(7.0));
    }

    @Test
    void incomeReportForOneBranchOrAll() throws Exception {
        // Without a branch, both branches count, 100 + 50 = 150; with branch 2, only its 50
        // counts.
        call("MOB_IncomeReport/2026-01-01/2026-01-31").andExpect(jsonPath("$[0].amount").value(150.0));
        call("MOB_IncomeReport/2026-01-01/2026-01-31/2").andExpect(jsonPath("$[0].amount").value(50.0));
    }

    @Test
    void salesAndExpencesReports() throws Exception {
        call("MOB_SalesReport/2026-01-01/2026-01-31/1").andExpect(jsonPath("$[0].amount").value(80.0));
        call("MOB_ExpencesReport/2026-01-01/2026-01-31/1").andExpect(jsonPath("$[0].amount").value(40.0));
        call("MOB_SalesReport/2026-01-01/2026-01-31/2").andExpect(jsonPath("$", hasSize(0)));
    }

    @Test
    void companyName() throws Exception {
        call("MOB_CompanyName/1").andExpect(jsonPath("$[0].name").value("Acme"));
    }

    @Test
    void salesManagerCustomers() throws Exception {
        call("MOB_SalesManagerReport2/5").andExpect(jsonPath("$", hasSize(1)))
                .andExpect(jsonPath("$[0].name").value("Customer")).andExpect(jsonPath("$[0].balance").value(1070.0));
    }

    @Test
    void accountStatement() throws Exception {
        // Bank is account 1, whose two lines in the month come back ordered by date; its later
        // line is excluded.
        call("Mob_frmBalance/2026-01-01/2026-01-31/1").andExpect(jsonPath("$", hasSize(2)))
                .andExpect(jsonPath("$[0].date").value("2026-01-10")).andExpect(jsonPath("$[1].credit").value(30.0));
    }

    @Test
    void report2TotalsEveryAccountOfOneBranch() {
        List<Mob_Report2> rows = masterService.Mob_Report2(Date.valueOf("2026-01-01"), Date.valueOf("2026-01-31"), 1);
        // Branch 1 holds Income credit 100, Sales credit 80 and Expences debit 40, so debit minus
        // credit gives 40 - 100 - 80 = -140.
        BigDecimal total = rows.stream().map(Mob_Report2::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        assertEquals(3, rows.size());
        // compareTo is used because BigDecimal equals also compares scale.
        assertEquals(0, total.compareTo(new BigDecimal(-140)));
    }
}
