/*
 * Holds one finding of a deprecated service in a Java service. It has the same fields as
 * FlowXmlDetails, except that the count is javaCount. Values are set through setters and read back
 * singly or as one "~"-separated row from myString. No toString is defined, so printing the object
 * gives the default Object form.
 */
package FileUtils;

public class JavaDetaisPrint {
    private String packageName;
    private String serviceName;
    private String depricatedServiceUsed;
    private String changedType;
    private String serviceType;
    private String repService;
    private String repAttrib;
    private String changeDesc;
    private String changeVersion;
    private String actionRequired;
    /**
     * Placed ninth in the myString row; as an int it reads 0 until set.
     */
    private int javaCount;

    public String getActionRequired() {
        return actionRequired;
    }

    public void setActionRequired(String actionRequired) {
        this.actionRequired = actionRequired;
    }

    public String getChangeVersion() {
        return changeVersion;
    }

    public void setChangeVersion(String changeVersion) {
        this.changeVersion = changeVersion;
    }

    /*
     * This function returns the string, which is used to paint the details of
     * deprecated Services Used
     */
    public String myString() {
        // Uses the same column order as FlowXmlDetails.myString, so flow and Java rows split into
        // eleven matching columns, with the count at index 8 in both. Unset string fields appear
        // as "null".
        return packageName + "~" + serviceName + "~" + depricatedServiceUsed + "~" + changedType
                + "~" + serviceType + "~" + repService + "~" + repAttrib + "~" + changeDesc
                + "~" + javaCount + "~" + changeVersion + "~" + actionRequired;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDepricatedServiceUsed() {
        return depricatedServiceUsed;
    }

    public void setDepricatedServiceUsed(String depricatedServiceUsed) {
        this.depricatedServiceUsed = depricatedServiceUsed;
    }

    public String getChangedType() {
        return changedType;
    }

    public void setChangedType(String changedType) {
        this.changedType = changedType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getRepService() {
        return repService;
    }

    public void setRepService(String repService) {
        this.repService = repService;
    }

    public String getRepAttrib() {
        return repAttrib;
    }

    public void setRepAttrib(String repAttrib) {
        this.repAttrib = repAttrib;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public int getJavaCount() {
        return javaCount;
    }

    public void setJavaCount(int javaCount) {
        this.javaCount = javaCount;
    }
}
