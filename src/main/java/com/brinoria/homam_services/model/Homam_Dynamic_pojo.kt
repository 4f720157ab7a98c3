/*
 * Holds one field name paired with its input text as two mutable strings.
 */
package com.brinoria.homam_services.model

data class Homam_Dynamic_pojo (

    var filed: String, var input: String
        )
