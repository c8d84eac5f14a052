package oracle.sysman.db.rprt.search;

/**
 * Search criteria for the datafile search. Adds a status filter that defaults to "ANY".
 */
public class SearchConfigDatafileBean extends SearchConfigObject {

	private String m_status = "ANY";

	public void clearCriteriaParameters() {
		super.clearCriteriaParameters();
		// Must reset to the same default as the field initializer.
		m_status = "ANY";
	}

	/**
	 * getStatus
	 *
	 * @return String
	 */
	public String getStatus() {
		return m_status;
	}

	/**
	 * setStatus
	 *
	 * @param status String
	 */
	public void setStatus(String status) {
		// A null status is ignored and the current value is kept. Other values are trimmed before
		// they are stored.
		if (status != null) {
			// trim the parameter to remove extra spaces and null characters
			status = SearchConfigUtil.trimReqParam(status);

			if (!status.equals(m_status)) {
				m_status = status;
			}
		}
	}

}
