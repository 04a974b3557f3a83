/*
 * Runs ten entity tests, one for each pair of a writing DAO and a reading OC DAO. Most of them
 * also check the order of returned lists, not only their contents. Builder helpers create beans
 * from positional strings, and join turns a result list into one comma-separated string, so an
 * expected order can be written as one literal. The last four tests cover a duplicate key, keys
 * that are absent, and a DAO that searches on one key and then looks up, updates or deletes on
 * another.
 */
package rte.bl.dataaccess.cimb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import layout.bean.cimb.BranchBean;
import layout.bean.cimb.EmployeeBean;
import layout.bean.cimb.NBApplicationBean;
import layout.bean.cimb.PayDSubmitBean;
import layout.bean.cimb.PreferBean;
import layout.bean.cimb.PreferBranchBean;
import layout.bean.cimb.PreferZoneBean;
import layout.bean.cimb.RegionBean;
import layout.bean.cimb.SellerPositionBean;
import layout.bean.cimb.StaffBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test writes through a DAO and reads through its OC twin, on a fresh data folder.
 */
public class CimbDAOTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void freshDataFolder() {
        // This sets a JVM-wide property that CFile.path reads on every call, so files opened from
        // here on are resolved in this test's own folder. Under the default "data" folder, tests
        // would share files and keep them from one run to the next.
        System.setProperty("cfile.dir", folder.getRoot().getPath());
    }

    /**
     * Takes arguments in the order code, name, region; tests pass null for values that a step does
     * not check, such as the name and region of a branch being deleted.
     */
    private static BranchBean branch(String code, String name, String region) {
        BranchBean bean = new BranchBean();
        bean.setBranchCode(code);
        bean.setBranchName(name);
        bean.setRegionCode(region);
        return bean;
    }

    /**
     * Takes arguments in the order temporary policy number, branch, employee, final policy number.
     */
    private static NBApplicationBean application(String temp, String branch, String employee, String policy) {
        NBApplicationBean bean = new NBApplicationBean();
        bean.setTempPolicyNo(temp);
        bean.setBranchCode(branch);
        bean.setEmployeeID(employee);
        bean.setPolicyNo(policy);
        return bean;
    }

    /**
     * Takes arguments in the order submit number, rp number, sequence, temporary policy number;
     * the sequence stays a string, as in the bean.
     */
    private static PayDSubmitBean submit(String submitNo, String rpNo, String sequence, String temp) {
        PayDSubmitBean bean = new PayDSubmitBean();
        bean.setSubmitNo(submitNo);
        bean.setRpNo(rpNo);
        bean.setSequenceRpno(sequence);
        bean.setTempPolicyNo(temp);
        return bean;
    }

    /**
     * Takes arguments in the order employee, branch, start date, end date.
     */
    private static PreferBean prefer(String employee, String branch, String start, String end) {
        PreferBean bean = new PreferBean();
        bean.setEmployeeID(employee);
        bean.setBranchCode(branch);
        bean.setStartDate(start);
        bean.setEndDate(end);
        return bean;
    }

    private static PreferZoneBean zone(String code, String name) {
        PreferZoneBean bean = new PreferZoneBean();
        bean.setZoneCode(code);
        bean.setZoneName(name);
        return bean;
    }

    private static SellerPositionBean seller(String code, String position) {
        SellerPositionBean bean = new SellerPositionBean();
        bean.setSellerPositionCode(code);
        bean.setPosition(position);
        return bean;
    }

    private static <T> String join(List<T> beans, Function<T, String> field) {
        // Maps each bean to one field and joins the results with commas in list order, so one
        // assertion checks both content and order; an empty list gives "".
        return beans.stream().map(field).collect(Collectors.joining(","));
    }

    /**
     * Branches are inserted out of code order to show that lists come back sorted by branch code:
     * R1 holds B3 and B1 yet yields "B1,B3". After the update, B1 moves to R2 and sorts before B2
     * there.
     */
    @Test
    public void branch() throws Exception {
        BranchDAO dao = new BranchDAO();
        dao.insert(branch("B2", "Lampang", "R2"));
        dao.insert(branch("B3", "Phrae", "R1"));
        dao.insert(branch("B1", "Chiang Mai", "R1"));
        BranchOCDAO oc = new BranchOCDAO();
        assertEquals("Chiang Mai", oc.searchBranch("B1").getBranchName());
        assertEquals("B1,B3", join(oc.searchBranchByRegion("R1"), BranchBean::getBranchCode));
        assertEquals("B1,B2,B3", join(oc.getAllBranch(), BranchBean::getBranchCode));
        // The update is matched by code B1 and replaces the name and the region together, as the
        // two assertions that follow show.
        dao.update(branch("B1", "Chiang Rai", "R2"));
        assertEquals("B1,B2", join(oc.searchBranchByRegion("R2"), BranchBean::getBranchCode));
        // Only the code is set. B3 disappears, and the remaining names are listed in code order,
        // so Chiang Rai (B1) comes before Lampang (B2).
        dao.delete(branch("B3", null, null));
        assertEquals("Chiang Rai,Lampang", join(oc.getAllBranch(), BranchBean::getBranchName));
    }

    /**
     * One bean serves for insert, update and delete, so the update is matched by the unchanged ID
     * E1, and after the delete searchEmployee returns null.
     */
    @Test
    public void employee() throws Exception {
        EmployeeDAO dao = new EmployeeDAO();
        EmployeeBean bean = new EmployeeBean();
        bean.setEmployeeID("E1");
        bean.setEmployeeName("Somchai");
        dao.insert(bean);
        EmployeeOCDAO oc = new EmployeeOCDAO();
        assertEquals("Somchai", oc.searchEmployee("E1").getEmployeeName());
        bean.setEmployeeName("Somsak");
        dao.update(bean);
        assertEquals("Somsak", oc.searchEmployee("E1").getEmployeeName());
        dao.delete(bean);
        assertNull(oc.searchEmployee("E1"));
    }

    /**
     * Lookups are checked on both the temporary and the final policy number. After the update, T1
     * carries P7 instead of P9 and is found by P7; deleting by T1 alone must leave T2 untouched.
     */
    @Test
    public void nbapplication() throws Exception {
        NBApplicationDAO dao = new NBApplicationDAO();
        dao.insert(application("T1", "B1", "E1", "P9"));
        dao.insert(application("T2", "B2", "E2", "P8"));
        NbapplicationOCDAO oc = new NbapplicationOCDAO();
        assertEquals("P9", oc.searchByTempPolicyNo("T1").getPolicyNo());
        assertEquals("T2", oc.searchByPolicyNo("P8").getTempPolicyNo());
        dao.update(application("T1", "B3", "E1", "P7"));
        assertEquals("B3", oc.searchByPolicyNo("P7").getBranchCode());
        dao.delete(application("T1", null, null, null));
        assertNull(oc.searchByTempPolicyNo("T1"));
        assertEquals("E2", oc.searchByTempPolicyNo("T2").getEmployeeID());
    }

    /**
     * S1/R2/3 and S2/R1/1 share temporary policy T1, and the result lists them in that order,
     * giving "3,1". This shows that the list follows the submit and rp numbers, not the sequence
     * alone.
     */
    @Test
    public void payDSubmit() throws Exception {
        PayDSubmitDAO dao = new PayDSubmitDAO();
        dao.insert(submit("S1", "R2", "3", "T1"));
        dao.insert(submit("S1", "R2", "4", "T2"));
        dao.insert(submit("S2", "R1", "1", "T1"));
        PaydsubmitOCDAO oc = new PaydsubmitOCDAO();
        assertEquals("3,1", join(oc.searchByTempPolicyNo("T1"), PayDSubmitBean::getSequenceRpno));
        // The submit, rp and sequence numbers match the second insert, so this changes that
        // record's temporary policy from T2 to T1. The record joins the T1 list between the other
        // two.
        dao.update(submit("S1", "R2", "4", "T1"));
        assertEquals("S1R23,S1R24,S2R11",
                join(oc.searchByTempPolicyNo("T1"), b -> b.getSubmitNo() + b.getRpNo() + b.getSequenceRpno()));
        // The record is deleted by its three identifying numbers with no temporary policy. S1/R2/3
        // drops out, and the other two T1 records keep their order.
        dao.delete(submit("S1", "R2", "3", null));
        assertEquals("4,1", join(oc.searchByTempPolicyNo("T1"), PayDSubmitBean::getSequenceRpno));
    }

    /**
     * A preference is found only by employee, branch and start date together. E1 holds two
     * branches, and lists come back by employee and then by branch, giving "B1,B2" for E1 and
     * "E1,E1,E2" overall.
     */
    @Test
    public void prefer() throws Exception {
        PreferDAO dao = new PreferDAO();
        dao.insert(prefer("E2", "B1", "20260101", "20261231"));
        dao.insert(prefer("E1", "B2", "20260101", "20261231"));
        dao.insert(prefer("E1", "B1", "20260301", "20260630"));
        PreferOCDAO oc = new PreferOCDAO();
        assertEquals("20260630", oc.searchPrefer("E1", "B1", "20260301").getEndDate());
        assertEquals("B1,B2", join(oc.searchPreferByEmployeeID("E1"), PreferBean::getBranchCode));
        assertEquals("E1,E1,E2", join(oc.getAllPrefer(), PreferBean::getEmployeeID));
        // The employee, branch and start date match the third insert, so only that record's end
        // date changes.
        dao.update(prefer("E1", "B1", "20260301", "20260930"));
        assertEquals("20260930", oc.searchPrefer("E1", "B1", "20260301").getEndDate());
        // The delete is given the full identity with a null end date; afterwards E1 keeps only its
        // B1 preference.
        dao.delete(prefer("E1", "B2", "20260101", null));
        assertEquals("B1", join(oc.searchPreferByEmployeeID("E1"), PreferBean::getBranchCode));
    }

    /**
     * One mutable bean is used for insert, update and delete. The update moves branch B1 from zone
     * Z1 to Z2, and after the delete searchBranch returns null.
     */
    @Test
    public void preferBranch() throws Exception {
        PreferBranchDAO dao = new PreferBranchDAO();
        PreferBranchBean bean = new PreferBranchBean();
        bean.setBranchCode("B1");
        bean.setZoneCode("Z1");
        dao.insert(bean);
        PreferbranchOCDAO oc = new PreferbranchOCDAO();
        assertEquals("Z1", oc.searchBranch("B1").getZoneCode());
        bean.setZoneCode("Z2");
        dao.update(bean);
        assertEquals("Z2", oc.searchBranch("B1").getZoneCode());
        dao.delete(bean);
        assertNull(oc.searchBranch("B1"));
    }

    /**
     * The zones are inserted as Z2 and then Z1, yet getAllZone gives the names "North,South",
     * which is zone-code order. After Z1 is deleted, only Z2 remains.
     */
    @Test
    public void preferZone() throws Exception {
        PreferZoneDAO dao = new PreferZoneDAO();
        dao.insert(zone("Z2", "South"));
        dao.insert(zone("Z1", "North"));
        PreferzoneOCDAO oc = new PreferzoneOCDAO();
        assertEquals("South", oc.searchZone("Z2").getZoneName());
        assertEquals("North,South", join(oc.getAllZone(), PreferZoneBean::getZoneName));
        dao.update(zone("Z2", "East"));
        assertEquals("East", oc.searchZone("Z2").getZoneName());
        dao.delete(zone("Z1", null));
        assertEquals("Z2", join(oc.getAllZone(), PreferZoneBean::getZoneCode));
    }

    /**
     * Same pattern as the employee test: the update is matched by the unchanged code R1, and the
     * delete leaves searchRegion returning null.
     */
    @Test
    public void region() throws Exception {
        RegionDAO dao = new RegionDAO();
        RegionBean bean = new RegionBean();
        bean.setRegionCode("R1");
        bean.setRegionName("North");
        dao.insert(bean);
        RegionOCDAO oc = new RegionOCDAO();
        assertEquals("North", oc.searchRegion("R1").getRegionName());
        bean.setRegionName("Upper North");
        dao.update(bean);
        assertEquals("Upper North", oc.searchRegion("R1").getRegionName());
        dao.delete(bean);
        assertNull(oc.searchRegion("R1"));
    }

    /**
     * Positions can be found by code or by position text and listed sorted either way. Sorted by
     * code the result is "S1,S2"; sorted by position, Agent comes before Manager, so it is
     * "S2,S1".
     */
    @Test
    public void sellerPosition() throws Exception {
        SellerPositionDAO dao = new SellerPositionDAO();
        dao.insert(seller("S1", "Manager"));
        dao.insert(seller("S2", "Agent"));
        SellerpositionOCDAO oc = new SellerpositionOCDAO();
        assertEquals("Manager", oc.searchSellerByPositionCode("S1").getPosition());
        assertEquals("S2", oc.searchSellerByPosition("Agent").getSellerPositionCode());
        assertEquals("S1,S2", join(oc.getAllPositionSortByPositionCode(), SellerPositionBean::getSellerPositionCode));
        assertEquals("S2,S1", join(oc.getAllPositionSortByPosition(), SellerPositionBean::getSellerPositionCode));
        dao.update(seller("S1", "Director"));
        assertEquals("Director", oc.searchSellerByPositionCode("S1").getPosition());
        dao.delete(seller("S2", null));
        assertNull(oc.searchSellerByPositionCode("S2"));
    }

    /**
     * Staff records are keyed by employee ID here; the update changes E1's seller position from S1
     * to S2.
     */
    @Test
    public void staff() throws Exception {
        StaffDAO dao = new StaffDAO();
        StaffBean bean = new StaffBean();
        bean.setEmployeeID("E1");
        bean.setSellerPositionCode("S1");
        dao.insert(bean);
        StaffOCDAO oc = new StaffOCDAO();
        assertEquals("S1", oc.searchStaffByEmployeeID("E1").getSellerPositionCode());
        bean.setSellerPositionCode("S2");
        dao.update(bean);
        assertEquals("S2", oc.searchStaffByEmployeeID("E1").getSellerPositionCode());
        dao.delete(bean);
        assertNull(oc.searchStaffByEmployeeID("E1"));
    }

    /**
     * A second insert with the same submit, rp and sequence numbers must fail, even though its
     * temporary policy differs and it goes through the OC DAO. The error message must name the
     * file, and the first record must remain under T1.
     */
    @Test
    public void secondInsertOfAKeyThrows() throws Exception {
        PayDSubmitDAO dao = new PayDSubmitDAO();
        dao.insert(submit("S1", "R2", "3", "T1"));
        try {
            new PaydsubmitOCDAO().insert(submit("S1", "R2", "3", "T9"));
            fail("duplicate key inserted");
        } catch (Exception e) {
            // The message also serves as the assertion's failure text, so an unexpected message
            // appears in the test report.
            assertTrue(e.getMessage(), e.getMessage().startsWith("can't insert pay_dsubmit@cimb"));
        }
        assertEquals("T1", join(dao.searchByTempPolicyNo("T1"), PayDSubmitBean::getTempPolicyNo));
    }

    /**
     * Update and delete on codes that were never stored must not throw and must leave B1 alone.
     * Searches that match nothing return null for a single lookup and an empty list for a list,
     * including files this test never wrote to.
     */
    @Test
    public void missingKeysChangeNothing() throws Exception {
        BranchDAO dao = new BranchDAO();
        dao.insert(branch("B1", "Chiang Mai", "R1"));
        dao.update(branch("B9", "Nan", "R1"));
        dao.delete(branch("B8", null, null));
        assertEquals("B1", join(dao.getAllBranch(), BranchBean::getBranchCode));
        assertNull(dao.searchBranch("B9"));
        assertTrue(dao.searchBranchByRegion("R0").isEmpty());
        assertTrue(new PreferDAO().searchPreferByEmployeeID("E1").isEmpty());
        assertTrue(new PreferZoneDAO().getAllZone().isEmpty());
        assertTrue(new PayDSubmitDAO().searchByTempPolicyNo("T1").isEmpty());
        assertNull(new NBApplicationDAO().searchByPolicyNo("P1"));
    }

    /**
     * Each block makes a call on a second key and then a lookup or update on the main key, using
     * values chosen to collide. Branch code R1 equals a region code, and temporary policy P1
     * equals another record's policy number. If the second key stayed in use, searchBranch("R1")
     * would return B1 through its region instead of the record coded R1.
     */
    @Test
    public void searchOnAnotherKeyKeepsKeyZeroLookups() throws Exception {
        BranchDAO branches = new BranchDAO();
        branches.insert(branch("R1", "Code like a region", "R2"));
        branches.insert(branch("B1", "Chiang Mai", "R1"));
        // The result is discarded; the call is made only for its effect on the DAO before the next
        // lookup.
        branches.searchBranchByRegion("R1");
        assertEquals("Code like a region", branches.searchBranch("R1").getBranchName());

        NBApplicationDAO applications = new NBApplicationDAO();
        applications.insert(application("T1", "B1", "E1", "P1"));
        // This record's temporary policy P1 equals the first record's final policy, so each of the
        // two searches below has one right answer and one wrong one.
        applications.insert(application("P1", "B2", "E2", "P2"));
        assertEquals("T1", applications.searchByPolicyNo("P1").getTempPolicyNo());
        assertEquals("B2", applications.searchByTempPolicyNo("P1").getBranchCode());

        PayDSubmitDAO submits = new PayDSubmitDAO();
        submits.insert(submit("S1", "R2", "3", "T1"));
        // The search runs on temporary policy, and the update then has to replace S1/R2/3 itself,
        // so T2 afterwards lists sequence 3.
        submits.searchByTempPolicyNo("T1");
        submits.update(submit("S1", "R2", "3", "T2"));
        assertEquals("3", join(submits.searchByTempPolicyNo("T2"), PayDSubmitBean::getSequenceRpno));
    }

    /**
     * Record S2 has the position text "S1", the same as the code S1, so a step that matched on the
     * wrong field would pick the wrong record. Updating the bean returned by
     * searchSellerByPosition must change S1 to Director, and deleting by code after a sort by
     * position must remove S1, not S2.
     */
    @Test
    public void sellerPositionUpdateAndDeleteByCodeAfterSearchByPosition() throws Exception {
        SellerPositionDAO dao = new SellerPositionDAO();
        dao.insert(seller("S1", "Manager"));
        dao.insert(seller("S2", "S1"));
        SellerPositionBean found = dao.searchSellerByPosition("Manager");
        found.setPosition("Director");
        dao.update(found);
        SellerpositionOCDAO oc = new SellerpositionOCDAO();
        assertEquals("Director,S1", join(oc.getAllPositionSortByPositionCode(), SellerPositionBean::getPosition));
        dao.getAllPositionSortByPosition();
        dao.delete(seller("S1", null));
        assertEquals("S2", join(oc.getAllPositionSortByPositionCode(), SellerPositionBean::getSellerPositionCode));
        // The same mix of insert, sorted listing, update and search by position now runs through
        // the OC DAO. S3's position "S2" collides with code S2, and deleting S3 must leave only S2
        // with its new position, Agent.
        oc.insert(seller("S3", "S2"));
        oc.getAllPositionSortByPosition();
        oc.update(seller("S2", "Agent"));
        oc.searchSellerByPosition("Agent");
        oc.delete(seller("S3", null));
        assertEquals("S2 Agent", join(dao.getAllPositionSortByPositionCode(), b -> b.getSellerPositionCode() + " " + b.getPosition()));
    }
}
