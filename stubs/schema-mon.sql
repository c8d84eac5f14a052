-- The repository tables that the database group page (oracle.sysman.db.grp.DBDetailsBean) reads
-- and that the other scripts do not create, created empty in the same way. Each statement may run
-- again on a database that has them.

-- A metric's thresholds for a target
CREATE TABLE IF NOT EXISTS MGMT_METRIC_THRESHOLDS (TARGET_GUID RAW(16), METRIC_GUID RAW(16),
  WARNING_THRESHOLD VARCHAR2(256), CRITICAL_THRESHOLD VARCHAR2(256));

-- The policy violations of a target, and their rows (ignored when IGNORED_FLAG is 'Y')
CREATE TABLE IF NOT EXISTS MGMT_POLICY_VIOLATIONS (VIOLATION_ID RAW(16), TARGET_GUID RAW(16));
CREATE TABLE IF NOT EXISTS MGMT_POLICY_VIOLATION_ROWS (VIOLATION_ID RAW(16), IGNORED_FLAG VARCHAR2(1));
