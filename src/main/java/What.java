/**
 * Prints the version identification string.
 */
public class What {
	/**
	 * Prints the version identification string.
	 * <br/>
	 * @param s Not used
	 */
	public static void main(String[] s) {
		// Each line starts with the @(#) marker that the what command searches for.
		System.out.println("@(#)/vobs/cello/emas/control_dm/launchpad_emc_lm "
						+ "launchpad jvm crbs_LM_emasLaunchpadLm_R0_S7.14"
						+ "\n@(#)CXC1725059/7 R15C 2012-05-22 12:26:39 CEST 93d6044e-c792ffb7-69db\n");
	}
}
