/*
 * Plain data holder for one reported change: twelve string fields, each set and read through its
 * own getter and setter, with toString building a "~"-delimited summary. No method checks or
 * converts values, so fields left unset stay null.
 */
package BPM;

public class BPMBean {

    /**
     * Reached only through its own accessors; toString leaves it out.
     */
    private String PackageName;

    private String ChangeDescription;

    private String ChangeType;

    private String ReplacementService;

    private String ReplacementAttribute;

    private String ServiceType;

    private String ServiceName;

    /**
     * Kept as text rather than a number, so a count is stored exactly as the caller formats it.
     */
    private String UsedCount;

    private String ElementName;

    private String ElementType;

    private String ChangeVersion;

    private String ActionRequired;

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getActionRequired() {
        return ActionRequired;
    }

    public void setActionRequired(String actionRequired) {
        ActionRequired = actionRequired;
    }

    public String getChangeVersion() {
        return ChangeVersion;
    }

    public void setChangeVersion(String changeVersion) {
        ChangeVersion = changeVersion;
    }

    /**
     * Joins eleven fields as "Name=value" pairs separated by "~" and a space, e.g.
     * "ChangeDescription=a~ ChangeType=b~ ...", ending with ActionRequired. PackageName is the one
     * field left out, and unset fields print as "null". Splitting on "~" yields eleven pieces only
     * when no value itself contains "~".
     */
    @Override
    public String toString() {
        return "ChangeDescription=" + ChangeDescription + "~"
                + " ChangeType=" + ChangeType + "~"
                + " ReplacementService=" + ReplacementService + "~" + " ReplacementAttribute="
                + ReplacementAttribute + "~" + " ServiceType=" + ServiceType + "~" + " ServiceName="
                + ServiceName + "~" + " UsedCount=" + UsedCount + "~" + " ElementName=" + ElementName + "~"
                + " ElementType=" + ElementType + "~" + " ChangeVersion=" + ChangeVersion +
                "~" + " ActionRequired=" + ActionRequired;
    }

    public String getChangeDescription() {
        return ChangeDescription;
    }

    public void setChangeDescription(String changeDescription) {
        ChangeDescription = changeDescription;
    }

    public String getChangeType() {
        return ChangeType;
    }

    public void setChangeType(String changeType) {
        ChangeType = changeType;
    }

    public String getReplacementService() {
        return ReplacementService;
    }

    public void setReplacementService(String replacementService) {
        ReplacementService = replacementService;
    }

    public String getReplacementAttribute() {
        return ReplacementAttribute;
    }

    public void setReplacementAttribute(String replacementAttribute) {
        ReplacementAttribute = replacementAttribute;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getUsedCount() {
        return UsedCount;
    }

    public void setUsedCount(String usedCount) {
        UsedCount = usedCount;
    }

    public String getElementName() {
        return ElementName;
    }

    public void setElementName(String elementName) {
        ElementName = elementName;
    }

    public String getElementType() {
        return ElementType;
    }

    public void setElementType(String elementType) {
        ElementType = elementType;
    }


}
