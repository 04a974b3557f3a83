/*
 * Adds region R1 and branches B01 to B03 only where the search for each code returns null, so
 * repeating the program stores nothing twice. It then prints the stored region name and the code
 * and name of each R1 branch, in the order searchBranchByRegion returns them.
 */
import layout.bean.cimb.BranchBean;
import layout.bean.cimb.RegionBean;
import rte.bl.dataaccess.cimb.BranchDAO;
import rte.bl.dataaccess.cimb.RegionDAO;

/**
 * Stores region "R1" and three of its branches, those not stored yet, and prints the region's
 * branches. A second run finds the first run's data.
 */
public class RegionBranches {

    public static void main(String[] args) throws Exception {
        RegionDAO regions = new RegionDAO();
        if (regions.searchRegion("R1") == null) {
            RegionBean region = new RegionBean();
            region.setRegionCode("R1");
            region.setRegionName("North");
            regions.insert(region);
        }
        BranchDAO branches = new BranchDAO();
        String[][] wanted = {{"B01", "Chiang Mai"}, {"B02", "Lampang"}, {"B03", "Phitsanulok"}};
        for (String[] b : wanted) {
            if (branches.searchBranch(b[0]) == null) {
                BranchBean branch = new BranchBean();
                branch.setBranchCode(b[0]);
                branch.setBranchName(b[1]);
                branch.setRegionCode("R1");
                branches.insert(branch);
            }
        }
        // The region is searched again instead of reusing the bean built above, because on a
        // repeat run no bean is built and the name comes from the stored record.
        System.out.println("Branches of region R1 " + regions.searchRegion("R1").getRegionName() + ":");
        for (BranchBean branch : branches.searchBranchByRegion("R1")) {
            System.out.println(branch.getBranchCode() + " " + branch.getBranchName());
        }
    }
}
