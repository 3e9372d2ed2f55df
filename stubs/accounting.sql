-- Stand-in for the company's accounting database (not part of this project): the tables the service
-- reads and one procedure per report, named like its entity class, computing its rows from the tables.
CREATE TABLE CompanyPermissionTable (Id INT AUTO_INCREMENT PRIMARY KEY, username VARCHAR(50), userpass VARCHAR(50),
  userid INT, maincompanyid INT, maincompanyname VARCHAR(64), subper INT);
CREATE TABLE userTable (id INT AUTO_INCREMENT PRIMARY KEY, userName VARCHAR(50), passWord VARCHAR(50));
CREATE TABLE BranchTable (id INT PRIMARY KEY, name VARCHAR(100));
CREATE TABLE Company (id INT PRIMARY KEY, name VARCHAR(100));
-- kind: Bank, Cash, Customer, Supplier, SalesManager, EmployLoan, BittyCash, Advanced, OtherPaybls,
-- Partner, Owner, EnterCo, Income, Sales, Expences
CREATE TABLE Account (id INT PRIMARY KEY, name VARCHAR(100), kind VARCHAR(20), salesManagerId INT);
CREATE TABLE JournalLine (id INT AUTO_INCREMENT PRIMARY KEY, accountId INT, branchId INT, date DATE,
  notes VARCHAR(200), debit DECIMAL(18, 2) DEFAULT 0, credit DECIMAL(18, 2) DEFAULT 0);
CREATE TABLE Item (id INT PRIMARY KEY, name VARCHAR(100));
CREATE TABLE StockMove (id INT AUTO_INCREMENT PRIMARY KEY, itemId INT, quantity DECIMAL(18, 3));

CREATE PROCEDURE BalanceReport(pKind VARCHAR(20), pToDate DATE)
  SELECT a.id, a.name, SUM(j.debit - j.credit) AS balance FROM Account a JOIN JournalLine j ON j.accountId = a.id
  WHERE a.kind = pKind AND j.date <= pToDate GROUP BY a.id, a.name ORDER BY a.id;
CREATE PROCEDURE MOB_BankReport1(pToDate DATE) CALL BalanceReport('Bank', pToDate);
CREATE PROCEDURE MOB_CashReport1(pToDate DATE) CALL BalanceReport('Cash', pToDate);
CREATE PROCEDURE MOB_CustomerReport1(pToDate DATE) CALL BalanceReport('Customer', pToDate);
CREATE PROCEDURE MOB_SupplierReport1(pToDate DATE) CALL BalanceReport('Supplier', pToDate);
CREATE PROCEDURE MOB_SalesManagerReport1(pToDate DATE) CALL BalanceReport('SalesManager', pToDate);
CREATE PROCEDURE MOB_EmployLoanReport1(pToDate DATE) CALL BalanceReport('EmployLoan', pToDate);
CREATE PROCEDURE MOB_BittyCashReport1(pToDate DATE) CALL BalanceReport('BittyCash', pToDate);
CREATE PROCEDURE MOB_AdvancedReport1(pToDate DATE) CALL BalanceReport('Advanced', pToDate);
CREATE PROCEDURE MOB_OtherPayblsReport1(pToDate DATE) CALL BalanceReport('OtherPaybls', pToDate);
CREATE PROCEDURE MOB_PartnerReport1(pToDate DATE) CALL BalanceReport('Partner', pToDate);
CREATE PROCEDURE MOB_OwnerReport1(pToDate DATE) CALL BalanceReport('Owner', pToDate);
CREATE PROCEDURE MOB_EnterCoReport1(pToDate DATE) CALL BalanceReport('EnterCo', pToDate);

-- pKind NULL: every account; pBranch NULL: every branch; pSign turns debit - credit into the report's amount
CREATE PROCEDURE PeriodReport(pKind VARCHAR(20), pSign INT, pFromDate DATE, pToDate DATE, pBranch INT)
  SELECT a.id, a.name, pSign * SUM(j.debit - j.credit) AS amount FROM Account a JOIN JournalLine j ON j.accountId = a.id
  WHERE (pKind IS NULL OR a.kind = pKind) AND j.date BETWEEN pFromDate AND pToDate
    AND (pBranch IS NULL OR j.branchId = pBranch) GROUP BY a.id, a.name ORDER BY a.id;
CREATE PROCEDURE MOB_IncomeReport(pFromDate DATE, pToDate DATE, pBranch INT) CALL PeriodReport('Income', -1, pFromDate, pToDate, pBranch);
CREATE PROCEDURE MOB_SalesReport(pFromDate DATE, pToDate DATE, pBranch INT) CALL PeriodReport('Sales', -1, pFromDate, pToDate, pBranch);
CREATE PROCEDURE MOB_ExpencesReport(pFromDate DATE, pToDate DATE, pBranch INT) CALL PeriodReport('Expences', 1, pFromDate, pToDate, pBranch);
CREATE PROCEDURE Mob_Report2(pFromDate DATE, pToDate DATE, pBranch INT) CALL PeriodReport(NULL, 1, pFromDate, pToDate, pBranch);

CREATE PROCEDURE MOB_StockReport1()
  SELECT i.id, i.name, SUM(s.quantity) AS quantity FROM Item i JOIN StockMove s ON s.itemId = i.id GROUP BY i.id, i.name ORDER BY i.id;
CREATE PROCEDURE MOB_CompanyName(pCoId INT) SELECT id, name FROM Company WHERE id = pCoId;
CREATE PROCEDURE MOB_SalesManagerReport2(pSalesManagerId INT)
  SELECT a.id, a.name, SUM(j.debit - j.credit) AS balance FROM Account a JOIN JournalLine j ON j.accountId = a.id
  WHERE a.salesManagerId = pSalesManagerId GROUP BY a.id, a.name ORDER BY a.id;
CREATE PROCEDURE Mob_frmBalance(pFromDate DATE, pToDate DATE, pAccountId INT)
  SELECT id, date, notes, debit, credit FROM JournalLine
  WHERE accountId = pAccountId AND date BETWEEN pFromDate AND pToDate ORDER BY date, id;
