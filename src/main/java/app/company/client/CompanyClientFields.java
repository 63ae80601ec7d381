package app.company.client;

import app.remote.ApiFieldSet;

/**
 * CompanyClientFields specifies the model fields included in a response.
 */
public class CompanyClientFields extends ApiFieldSet {
    /**
     * Every instance starts with the same nine names in allFields and the same type code and type
     * name; only the included set changes after construction.
     */
    public CompanyClientFields() {
        this.typeCode = 1207;
        // The doubled backslash is Java escaping, so the stored name holds a single backslash.
        this.typeName = "Company\\Client__Item";
        // Only email, id, name and phone have their own setters; address, comments, files,
        // workingDays and workingTimes can only be switched through setAll.
        this.allFields.add("address");
        this.allFields.add("comments");
        this.allFields.add("email");
        this.allFields.add("files");
        this.allFields.add("id");
        this.allFields.add("name");
        this.allFields.add("phone");
        this.allFields.add("workingDays");
        this.allFields.add("workingTimes");
    }

    /**
     * Reset object to initial state
     *
     * @public
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields reset() {
        // Delegates to clear and returns this, so a reset can start a new chain of setter calls.
        super.clear();
        return this;
    }

    /**
     * Append/remove all fields to/from the included fields
     *
     * @public
     * @param bool {boolean} append/remove state
     * @return {CompanyClientFields} returns self-instance
     */
    @Override
    public CompanyClientFields setAll(boolean bool) {
        super.setAll(bool);
        return this;
    }

    /**
     * Append 'email' field to the included fields
     *
     * @public
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields includeEmail() {
        return setEmail(true);
    }

    /**
     * (Un)set field 'email' in the included fields
     *
     * @public
     * @param bool {boolean} contains/remove state
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields setEmail(boolean bool) {
        // True adds 'email' to the included fields and false removes it. Every setter returns this
        // so calls can be chained.
        if (bool) {
            included.add("email");
        } else {
            included.remove("email");
        }
        return this;
    }

    /**
     * Append 'id' field to the included fields
     *
     * @public
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields includeId() {
        return setId(true);
    }

    /**
     * (Un)set field 'id' in the included fields
     *
     * @public
     * @param bool {boolean} contains/remove state
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields setId(boolean bool) {
        if (bool) {
            included.add("id");
        } else {
            included.remove("id");
        }
        return this;
    }

    /**
     * Append 'name' field to the included fields
     *
     * @public
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields includeName() {
        return setName(true);
    }

    /**
     * (Un)set field 'name' in the included fields
     *
     * @public
     * @param bool {boolean} contains/remove state
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields setName(boolean bool) {
        if (bool) {
            included.add("name");
        } else {
            included.remove("name");
        }
        return this;
    }

    /**
     * Append 'phone' field to the included fields
     *
     * @public
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields includePhone() {
        return setPhone(true);
    }

    /**
     * (Un)set field 'phone' in the included fields
     *
     * @public
     * @param bool {boolean} contains/remove state
     * @return {CompanyClientFields} returns self-instance
     */
    public CompanyClientFields setPhone(boolean bool) {
        if (bool) {
            included.add("phone");
        } else {
            included.remove("phone");
        }
        return this;
    }
}
