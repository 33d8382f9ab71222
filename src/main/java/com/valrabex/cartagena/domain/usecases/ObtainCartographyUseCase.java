/*
 * Declares a single void, argument-free call for obtaining cartography.
 */
package com.valrabex.cartagena.domain.usecases;

public interface ObtainCartographyUseCase {

    void getCartography();
}
