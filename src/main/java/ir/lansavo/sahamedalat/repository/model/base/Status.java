package ir.lansavo.sahamedalat.repository.model.base;

/*
 * Status of a resource that is provided to the UI.
 */
public enum Status {
    /**
     * The UI switches handle all three states and ignore a null state.
     */
    SUCCESSFUL,
    ERROR,
    LOADING
}
