package oracle.sysman.emo.trb.eng;

///////////////////////////////////////////////////////////

/**
 * As defined by TR, a step, intuitively enough, consists of
 * one or more lines which need to be run as one 'script step'
 * (either for a version or a handler).
 */
class TREngStepEntry
{
	// track the line type, i.e. COMMENT, SQL etc.
	public String m_lineType;

	// and text:
	// if it's a comment, the comment text
	// if it's an SQL statement, the SQL statement
	public String m_text;

	// the step number this line belongs to
	public int m_stepNo;

	// ctor: sets up this step entry
	public TREngStepEntry(String lineType, String text, int stepNo)
	{
		// Step number 0 marks lines outside any step. Empty text is never saved.
		m_lineType = lineType;
		m_text = text;
		m_stepNo = stepNo;
	}
}
