-- The repository tables that the database group page (oracle.sysman.db.grp.DBDetailsBean) reads
-- and that the other scripts do not create, created empty in the same way. Each statement may run
-- again on a database that has them.

-- A user's choice of metrics for a target type's summary, in display order
CREATE TABLE IF NOT EXISTS MGMT_USER_TYPE_METRIC_PREFS (USER_NAME VARCHAR2(256),
  TARGET_TYPE VARCHAR2(64), METRIC_GUID RAW(16), DISPLAY_ORDER NUMBER);

-- A metric's short name and whether it is one of its type's summary metrics (1)
ALTER TABLE MGMT_METRICS ADD COLUMN IF NOT EXISTS SHORT_NAME VARCHAR2(64);
ALTER TABLE MGMT_METRICS ADD COLUMN IF NOT EXISTS SHORT_NAME_NLSID VARCHAR2(64);
ALTER TABLE MGMT_METRICS ADD COLUMN IF NOT EXISTS IS_FOR_SUMMARY NUMBER;

-- A metric's thresholds for a target
CREATE TABLE IF NOT EXISTS MGMT_METRIC_THRESHOLDS (TARGET_GUID RAW(16), METRIC_GUID RAW(16),
  WARNING_THRESHOLD VARCHAR2(256), CRITICAL_THRESHOLD VARCHAR2(256));

-- The policy violations of a target, and their rows (ignored when IGNORED_FLAG is 'Y')
CREATE TABLE IF NOT EXISTS MGMT_POLICY_VIOLATIONS (VIOLATION_ID RAW(16), TARGET_GUID RAW(16));
CREATE TABLE IF NOT EXISTS MGMT_POLICY_VIOLATION_ROWS (VIOLATION_ID RAW(16), IGNORED_FLAG VARCHAR2(1));
