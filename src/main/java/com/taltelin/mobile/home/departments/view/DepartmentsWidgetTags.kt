/*
 * Fixed string tags for the departments widget; each const val is inlined at compile time.
 */
package com.taltelin.mobile.home.departments.view

public object DepartmentsWidgetTags {
    public const val DEPARTMENT_ROW: String = "DepartmentRow"

    public const val HEADER: String = "Departments"
    public const val VIEW_ALL: String = "View All"
    public const val CATEGORY_NAME: String = "CategoryName"
}
