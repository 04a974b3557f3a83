/*
 * Reads and writes employee records in the "employee@cimb" file, converting between EmployeeBean
 * objects and records through EmployeeRecord. One Mrecord handle opened by the constructor serves
 * all methods. Update and delete look up the employee ID first because the following write acts on
 * the record that lookup finds.
 */
package rte.bl.dataaccess.cimb;

import layout.bean.cimb.EmployeeBean;
import layout.bean.cimb.EmployeeRecord;

import manit.Mrecord;
import manit.Record;

import utility.cfile.CFile;

public class EmployeeOCDAO {

    private Mrecord emp;
    private String empName;

    public EmployeeOCDAO() throws Exception {
        empName = "employee@cimb";
        if (!CFile.isFileExist(empName)) {
            CFile.build(empName);
        }
        emp = CFile.opens(empName);
    }

    //standart operation
    public void insert(EmployeeBean bean) throws Exception {
        Record rec = EmployeeRecord.getRecord(bean);
        if (!emp.insert(rec)) {
            throw new Exception("can't insert " + emp.name() + " " + emp.lastError());
        }
    }

    public void update(EmployeeBean bean) throws Exception {
        Record rec = EmployeeRecord.getRecord(bean);
        // An unknown employee ID prints a message and returns normally instead of throwing.
        if (!emp.equal(bean.getEmployeeID())) {
            System.out.println("can't found " + bean.getEmployeeID());
            return;
        }
        if (!emp.update(rec)) {
            throw new Exception("can't update " + emp.name() + " " + emp.lastError());
        }
    }

    public void delete(EmployeeBean bean) throws Exception {
        // Deleting an absent employee ID returns without any message or error.
        if (!emp.equal(bean.getEmployeeID())) {
            return;
        }
        if (!emp.delete()) {
            throw new Exception("can't delete " + emp.name() + " " + emp.lastError());
        }
    }
    //end of standart operation

    public EmployeeBean searchEmployee(String employeeID) throws Exception {
        if (!emp.equal(employeeID)) {
            return null;
        }
        return EmployeeRecord.getEmployeeBean(emp.copy());
    }
}
