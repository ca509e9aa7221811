/*
 * Data holder with eight string fields, plain getters and setters and no validation. It carries
 * the change, replacement, service, version and action fields of BPMBean, but has no package,
 * usage count or element fields.
 */
package BPM;

public class BPMProcessBean {

    private String ChangeDescription;

    private String ChangeType;

    private String ReplacementService;

    private String ReplacementAttribute;

    private String ServiceType;

    private String ServiceName;

    /**
     * Set and read only through its accessors; toString does not include it.
     */
    private String ChangeVersion;

    private String ActionRequired;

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

    /**
     * Returns the ServiceName field alone, so two beans with the same service name but different
     * change details print identically. An unset name makes this return null.
     */
    @Override
    public String toString() {
        return ServiceName;
    }


}
