/*
 * Plain data holder for one employee's pay record for a month. It keeps identity fields (month,
 * work number, name, department, start date) and pay figures, all as Strings exactly as they were
 * set, with no parsing, validation or arithmetic between them. Getters and setters pair one to one
 * with the fields, so totals such as realWage or totalDeduction are only whatever the sender put
 * there.
 */
package com.obterix.bean;

public class Payroll {

    private String yMonth;
    private String workNo;
    private String name;
    private String deptNo;
    private String workStartDate;
    /**
     * Money values are Strings, so callers must parse them before comparing or summing them. A
     * null or empty value is kept as it is.
     */
    private String salaryCost;
    private String workingHours;
    private String personE;
    private String penaltyWorkSummary;
    private String foodAllowance;
    private String payable;
    private String utilityFee;
    private String mealCardRecharge;
    private String realWage;
    private String tax;
    /**
     * The spelling mangementFee is part of the getter and setter names too, and under JavaBeans
     * rules renaming it changes the bean property name.
     */
    private String mangementFee;
    private String insurance;
    private String totalDeduction;
    private String advanceSalary;

    /**
     * Under JavaBeans rules the first two letters after get are both upper case, so the bean
     * property name is YMonth, not yMonth.
     */
    public String getYMonth() {
        return yMonth;
    }

    public void setYMonth(String yMonth) {
        this.yMonth = yMonth;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptNo() {
        return deptNo;
    }

    public void setDeptNo(String deptNo) {
        this.deptNo = deptNo;
    }

    public String getWorkStartDate() {
        return workStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        this.workStartDate = workStartDate;
    }

    public String getSalaryCost() {
        return salaryCost;
    }

    public void setSalaryCost(String salaryCost) {
        this.salaryCost = salaryCost;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getPersonE() {
        return personE;
    }

    public void setPersonE(String personE) {
        this.personE = personE;
    }

    public String getPenaltyWorkSummary() {
        return penaltyWorkSummary;
    }

    public void setPenaltyWorkSummary(String penaltyWorkSummary) {
        this.penaltyWorkSummary = penaltyWorkSummary;
    }

    public String getFoodAllowance() {
        return foodAllowance;
    }

    public void setFoodAllowance(String foodAllowance) {
        this.foodAllowance = foodAllowance;
    }

    public String getPayable() {
        return payable;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public String getUtilityFee() {
        return utilityFee;
    }

    public void setUtilityFee(String utilityFee) {
        this.utilityFee = utilityFee;
    }

    public String getMealCardRecharge() {
        return mealCardRecharge;
    }

    public void setMealCardRecharge(String mealCardRecharge) {
        this.mealCardRecharge = mealCardRecharge;
    }

    public String getAdvanceSalary() {
        return advanceSalary;
    }

    public void setAdvanceSalary(String advanceSalary) {
        this.advanceSalary = advanceSalary;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getMangementFee() {
        return mangementFee;
    }

    public void setMangementFee(String mangementFee) {
        this.mangementFee = mangementFee;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getTotalDeduction() {
        return totalDeduction;
    }

    public void setTotalDeduction(String totalDeduction) {
        this.totalDeduction = totalDeduction;
    }

    /**
     * realWage is stored on its own and is not computed from payable and totalDeduction here.
     */
    public String getRealWage() {
        return realWage;
    }

    public void setRealWage(String realWage) {
        this.realWage = realWage;
    }
}
