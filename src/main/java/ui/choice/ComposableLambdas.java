/*
 * Holds two composable blocks built once at class load, each from a fixed integer key and a
 * content lambda.
 */
package ui.choice;

import composables.ComposableBlock;

import composition.LambdaFactory;

import content.ContentLambdas;

import widgets.WidgetLambdas;

public abstract class ComposableLambdas {
    public static final ComposableBlock lambda1 = LambdaFactory.create(-1181186553, ContentLambdas.MAIN, false);
    public static final ComposableBlock lambda2 = LambdaFactory.create(1311916152, WidgetLambdas.MAIN, false);
}
