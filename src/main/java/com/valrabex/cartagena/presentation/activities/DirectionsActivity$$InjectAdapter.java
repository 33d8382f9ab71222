/*
 * Creates DirectionsActivity instances and fills their injected fields for Dagger's linker. attach
 * looks up bindings for the presenter, the route helper and BaseActivity's members.
 * getDependencies reports all three as members-injection dependencies. injectMembers copies each
 * resolved value into the activity, then hands the object to the BaseActivity binding so
 * superclass fields are set as well. attach has to run before get or injectMembers, because the
 * binding fields stay null until it does.
 */
package com.valrabex.cartagena.presentation.activities;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DirectionsActivity>} implementation which satisfies
 * Dagger's requirements for injecting DirectionsActivity.
 *
 */
public final class DirectionsActivity$$InjectAdapter
		extends
			Binding<DirectionsActivity> {

	private Binding<com.valrabex.cartagena.presentation.presenters.DirectionsPresenter> presenter;
	private Binding<com.valrabex.cartagena.presentation.utils.HowToArriveHelper> howToArrive;
	private Binding<BaseActivity> supertype;

	public DirectionsActivity$$InjectAdapter() {
		super(
				"com.valrabex.cartagena.presentation.activities.DirectionsActivity",
				"members/com.valrabex.cartagena.presentation.activities.DirectionsActivity",
				false, DirectionsActivity.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {

		presenter = (Binding<com.valrabex.cartagena.presentation.presenters.DirectionsPresenter>) linker
				.requestBinding(
						"com.valrabex.cartagena.presentation.presenters.DirectionsPresenter",
						DirectionsActivity.class, getClass().getClassLoader());
		howToArrive = (Binding<com.valrabex.cartagena.presentation.utils.HowToArriveHelper>) linker
				.requestBinding(
						"com.valrabex.cartagena.presentation.utils.HowToArriveHelper",
						DirectionsActivity.class, getClass().getClassLoader());
		// The "members/" key asks only for BaseActivity's field injection, not for a way to
		// construct a BaseActivity.
		supertype = (Binding<BaseActivity>) linker.requestBinding(
				"members/com.valrabex.cartagena.presentation.activities.BaseActivity",
				DirectionsActivity.class, getClass().getClassLoader(), false,
				true);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {

		injectMembersBindings.add(presenter);
		injectMembersBindings.add(howToArrive);
		injectMembersBindings.add(supertype);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public DirectionsActivity get() {

		// Builds the activity with its no-argument constructor, so injected fields are only set by
		// the injectMembers call that follows.
		DirectionsActivity result = new DirectionsActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void injectMembers(DirectionsActivity object) {

		object.presenter = presenter.get();
		object.howToArrive = howToArrive.get();

		// Runs after this class's own fields are assigned, so fields declared in BaseActivity are
		// filled last.
		supertype.injectMembers(object);
	}

}
