package com.quabera.plato.model;

/**
 * The content of a Plato QR code ("type" and "userid"), as the older screens name it.
 */
public class PlatoQrCode extends com.quabera.plato.model.chat.PlatoQrCode {
}
