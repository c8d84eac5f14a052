package oracle.sysman.db.rprt.search;

/**
 * Criteria for the init-parameter searches: a value match mode (default "CONTAINS"), the value
 * text, and from/to times used by the delta search.
 */
public class SearchConfigInitParamsBean extends SearchConfigObject {

	private String m_valueCriteria = "CONTAINS";
	private String m_valueTextInput = "";
	
	/**
	 * The times are kept as the raw trimmed request strings; nothing parses them here.
	 */
	private String m_deltaFromTime = "";
	private String m_deltaToTime = "";
	

	/**
	 * Resets to the same defaults as the field initializers, so the two places must stay in sync.
	 */
	public void clearCriteriaParameters() {
		super.clearCriteriaParameters();
		m_valueCriteria = "CONTAINS";
		m_valueTextInput = "";
		
		m_deltaFromTime = "";
		m_deltaToTime = "";
	}

	/**
	 * getDeltaFromTime
	 *
	 * @return String
	 */
	public String getDeltaFromTime() {
		return m_deltaFromTime;
	}

	/**
	 * setDeltaFromTime
	 *
	 * @param deltaFromTime String
	 */
	public void setDeltaFromTime(String deltaFromTime) {
		// A null parameter is ignored, so a request without it keeps the previous value. The
		// equality check only skips a redundant assignment.
		if (deltaFromTime != null) {
			// trim the parameter to remove extra spaces and null characters
			deltaFromTime = SearchConfigUtil.trimReqParam(deltaFromTime);

			if (!deltaFromTime.equals(m_deltaFromTime)) {
				m_deltaFromTime = deltaFromTime;
			}
		}
	}
	
	/**
	 * getDeltaToTime
	 *
	 * @return String
	 */
	public String getDeltaToTime() {
		return m_deltaToTime;
	}

	/**
	 * setDeltaToTime
	 *
	 * @param deltaToTime String
	 */
	public void setDeltaToTime(String deltaToTime) {
		if (deltaToTime != null) {
			// trim the parameter to remove extra spaces and null characters
			deltaToTime = SearchConfigUtil.trimReqParam(deltaToTime);

			if (!deltaToTime.equals(m_deltaToTime)) {
				m_deltaToTime = deltaToTime;
			}
		}
	}
	
	/**
	 * getValueCriteria
	 *
	 * @return String
	 */
	public String getValueCriteria() {
		return m_valueCriteria;
	}

	/**
	 * setValueCriteria
	 *
	 * @param valueCriteria String
	 */
	public void setValueCriteria(String valueCriteria) {
		if (valueCriteria != null) {
			// trim the parameter to remove extra spaces and null characters
			valueCriteria = SearchConfigUtil.trimReqParam(valueCriteria);

			if (!valueCriteria.equals(m_valueCriteria)) {
				m_valueCriteria = valueCriteria;
			}
		}
	}


	/**
	 * getValueTextInput
	 *
	 * @return String
	 */
	public String getValueTextInput() {
		return m_valueTextInput;
	}

	/**
	 * setValueTextInput
	 *
	 * @param valueTextInput String
	 */
	public void setValueTextInput(String valueTextInput) {
		if (valueTextInput != null) {
			// trim the parameter to remove extra spaces and null characters
			valueTextInput = SearchConfigUtil.trimReqParam(valueTextInput);

			if (!valueTextInput.equals(m_valueTextInput)) {
				m_valueTextInput = valueTextInput;
			}
		}
	}

}
