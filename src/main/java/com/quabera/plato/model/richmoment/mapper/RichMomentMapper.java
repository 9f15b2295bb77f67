/*
 * An empty class with no fields or methods.
 */
package com.quabera.plato.model.richmoment.mapper;

public class RichMomentMapper {
}
